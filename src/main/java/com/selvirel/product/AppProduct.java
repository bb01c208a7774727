/*
 * Declares an enum whose only constant is BBXLLQ.
 */
package com.selvirel.product;

public enum AppProduct {
    BBXLLQ
}
