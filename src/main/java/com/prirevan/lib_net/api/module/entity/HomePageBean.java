/*
 * Read-only model of the home page reply, filled by Gson by field name, with no setters. The day,
 * week, month and stars cards extend SwipeCardBean. Week and month share PeriodBean, whose five
 * text fields are named to match the five lists in GroupIndexBean, and four fields reuse YearBean.
 * Any card missing from the JSON stays null, so callers check each getter.
 */
package com.prirevan.lib_net.api.module.entity;

import java.util.List;

/**
 * The home page: day, week and month cards, an optional stars card and the year texts (HTML).
 * Times are seconds.
 */
public class HomePageBean {

    private TodayBean today;
    private WeekBean week;
    private MonthBean month;
    private StarsBean stars;
    private YearBean year;
    private YearBean yearFeel;
    private YearBean yearWork;
    /**
     * yearFeel, yearWork and yearFate share the YearBean shape with year, each holding its own
     * time, keyword and text.
     */
    private YearBean yearFate;

    public TodayBean getToday() {
        return today;
    }

    public WeekBean getWeek() {
        return week;
    }

    public MonthBean getMonth() {
        return month;
    }

    public StarsBean getStars() {
        return stars;
    }

    public YearBean getYear() {
        return year;
    }

    public YearBean getYearFeel() {
        return yearFeel;
    }

    public YearBean getYearWork() {
        return yearWork;
    }

    public YearBean getYearFate() {
        return yearFate;
    }

    /**
     * DayLuckyEntity names these lists index and tomorrowIndex, while this card names them
     * todayIndexBean and tomorrowIndexBeanList, so the JSON keys differ between the two.
     */
    public static class TodayBean extends SwipeCardBean {
        private String time;
        /**
         * In seconds, so multiply by 1000 before comparing with System.currentTimeMillis.
         */
        private long timestamp;
        private String luck;
        private String bad;
        private String todayAdvice;
        private String shortCont;
        /**
         * Wraps the list one level deep: today's items sit at
         * getTodayIndexBean().getTodayIndexBeanList(), and either step can be null.
         */
        private TodayIndexBean todayIndexBean;
        /**
         * Also in seconds; 0 when absent.
         */
        private long tomorrowTimestamp;
        private String tomorrowRemind;
        private List<ItemIndexBean> tomorrowIndexBeanList;

        public String getTime() {
            return time;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getLuck() {
            return luck;
        }

        public String getBad() {
            return bad;
        }

        public String getTodayAdvice() {
            return todayAdvice;
        }

        public String getShortCont() {
            return shortCont;
        }

        public TodayIndexBean getTodayIndexBean() {
            return todayIndexBean;
        }

        public long getTomorrowTimestamp() {
            return tomorrowTimestamp;
        }

        public String getTomorrowRemind() {
            return tomorrowRemind;
        }

        public List<ItemIndexBean> getTomorrowIndexBeanList() {
            return tomorrowIndexBeanList;
        }

        /**
         * Matches the JSON object that carries todayIndexBeanList; DayLuckyEntity uses the same
         * type for its index.
         */
        public static class TodayIndexBean {
            private List<ItemIndexBean> todayIndexBeanList;

            public List<ItemIndexBean> getTodayIndexBeanList() {
                return todayIndexBeanList;
            }
        }
    }

    /**
     * keyword is comma-separated.
     */
    public static class WeekBean extends PeriodBean {
        /**
         * The only field the week card adds to PeriodBean.
         */
        private String mood;

        public String getMood() {
            return mood;
        }
    }

    /**
     * guide's lines are separated by '&'.
     */
    public static class MonthBean extends PeriodBean {
        /**
         * The only field the month card adds to PeriodBean; replace '&' with line breaks before
         * showing it.
         */
        private String guide;

        public String getGuide() {
            return guide;
        }
    }

    /**
     * Shared body of the week and month cards. feelingCont through healthCont are named to match
     * the feeling, work, fortune, study and health lists in GroupIndexBean.
     */
    public static class PeriodBean extends SwipeCardBean {
        private String time;
        private String keyword;
        private String shortCont;
        /**
         * May be null, or may hold null lists for the areas the reply leaves out.
         */
        private GroupIndexBean index;
        private String feelingCont;
        private String workCont;
        private String fortuneCont;
        private String studyCont;
        private String healthCont;

        public String getTime() {
            return time;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getShortCont() {
            return shortCont;
        }

        public GroupIndexBean getIndex() {
            return index;
        }

        public String getFeelingCont() {
            return feelingCont;
        }

        public String getWorkCont() {
            return workCont;
        }

        public String getFortuneCont() {
            return fortuneCont;
        }

        public String getStudyCont() {
            return studyCont;
        }

        public String getHealthCont() {
            return healthCont;
        }
    }

    /**
     * The optional stars card: an id, an image URL and a link URL.
     */
    public static class StarsBean extends SwipeCardBean {
        private int id;
        private String imageUrl;
        private String url;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A plain holder with no card base class; cont carries the body text.
     */
    public static class YearBean {
        private String time;
        private String keyword;
        private String cont;

        public String getTime() {
            return time;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getCont() {
            return cont;
        }
    }
}
