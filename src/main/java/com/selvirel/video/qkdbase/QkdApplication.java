/*
 * Wires the app at process start in an order the rest of the code depends on. The context goes to
 * ContextUtil first, because EMRequest reads the backend url through it. The four module route
 * tables register before any route is built, and the tab provider is set before MainActivity asks
 * for it. The config request comes last and answers asynchronously, so config getters return
 * defaults until the answer arrives.
 */
package com.selvirel.video.qkdbase;

import android.app.Application;

import com.norvarel.framework.router.Module_qkdbaseRouteTable;
import com.norvarel.framework.router.Module_qkdbrowserRouteTable;
import com.norvarel.framework.router.Module_qkdcontentRouteTable;
import com.norvarel.framework.router.Module_qkduserRouteTable;
import com.norvarel.framework.router.Router;
import com.selvirel.flavor.bottombar.BottomTabProvider;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;

public class QkdApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtil.setContext(this);
        Router.addRouteTable(new Module_qkdbaseRouteTable());
        Router.addRouteTable(new Module_qkdbrowserRouteTable());
        Router.addRouteTable(new Module_qkdcontentRouteTable());
        Router.addRouteTable(new Module_qkduserRouteTable());
        BottomTabManager.getInstance().setProvider(new BottomTabProvider());
        AbTestManager.getInstance().requestConfig();
    }
}
