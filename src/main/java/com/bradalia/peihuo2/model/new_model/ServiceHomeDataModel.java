/*
 * Holds the home-screen statistics for the engineer app. Both today and month use InfoBean, which
 * has four integer counters, and week is a list of WeekBean entries that each pair a count with a
 * day string. The values are stored exactly as set, with no totals, parsing or checks, so an unset
 * int reads as 0 and an unset object or list reads as null.
 */
package com.bradalia.peihuo2.model.new_model;

import java.util.List;

/**
 * 工程师APP首页统计数据
 */

public class ServiceHomeDataModel {

    /**
     * A raw int copied as received; no code here interprets it.
     */
    private int ifhaveread;
    /**
     * month and today share the InfoBean type, so the same four counters describe both periods.
     */
    private InfoBean month;
    private InfoBean today;
    private List<WeekBean> week;

    public int getIfhaveread() {
        return ifhaveread;
    }

    public void setIfhaveread(int ifhaveread) {
        this.ifhaveread = ifhaveread;
    }

    public InfoBean getMonth() {
        return month;
    }

    public void setMonth(InfoBean month) {
        this.month = month;
    }

    public InfoBean getToday() {
        return today;
    }

    public void setToday(InfoBean today) {
        this.today = today;
    }

    public List<WeekBean> getWeek() {
        return week;
    }

    public void setWeek(List<WeekBean> week) {
        this.week = week;
    }

    /**
     * Four independent int counters. Nothing here sums them or relates them to each other.
     */
    public static class InfoBean {

        private int factory;
        private int finish;
        private int phandle;
        private int porder;

        public int getFactory() {
            return factory;
        }

        public void setFactory(int factory) {
            this.factory = factory;
        }

        public int getFinish() {
            return finish;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public int getPhandle() {
            return phandle;
        }

        public void setPhandle(int phandle) {
            this.phandle = phandle;
        }

        public int getPorder() {
            return porder;
        }

        public void setPorder(int porder) {
            this.porder = porder;
        }
    }

    public static class TodayBean {

        private int factory;
        private int finish;
        private int phandle;
        private int porder;

        public int getFactory() {
            return factory;
        }

        public void setFactory(int factory) {
            this.factory = factory;
        }

        public int getFinish() {
            return finish;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public int getPhandle() {
            return phandle;
        }

        public void setPhandle(int phandle) {
            this.phandle = phandle;
        }

        public int getPorder() {
            return porder;
        }

        public void setPorder(int porder) {
            this.porder = porder;
        }
    }

    /**
     * One list element per entry. update_day stays an unparsed string, so any ordering or date
     * handling is left to the caller.
     */
    public static class WeekBean {

        private int count;
        private String update_day;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUpdate_day() {
            return update_day;
        }

        public void setUpdate_day(String update_day) {
            this.update_day = update_day;
        }
    }
}
