/*
 * Gson target for the coin-task answer, whose payload sits under "data"; getData is null when that
 * key is absent. The lists start as empty ArrayLists, which survive an absent key because Gson
 * builds Data through its no-argument constructor, but a key sent as JSON null still sets its list
 * to null. The task lists hold any JSON value as a plain Object, while each bubble keeps only its
 * coin count.
 */
package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Coin tasks: the hourly bubbles, the green-hand tasks and the daily tasks. Absent lists read as empty.
 */
public class CoinTasksResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Bubble> bubbles = new ArrayList<>();
        @SerializedName("green_hand_tasks")
        private List<Object> greenHandTasks = new ArrayList<>();
        @SerializedName("daily_tasks")
        private List<Object> dailyTasks = new ArrayList<>();

        public List<Bubble> getBubbles() {
            return bubbles;
        }

        public List<Object> getGreenHandTasks() {
            return greenHandTasks;
        }

        public void setGreenHandTasks(List<Object> greenHandTasks) {
            this.greenHandTasks = greenHandTasks;
        }

        public List<Object> getDailyTasks() {
            return dailyTasks;
        }

        public void setDailyTasks(List<Object> dailyTasks) {
            this.dailyTasks = dailyTasks;
        }
    }

    public static class Bubble {

        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
