/*
 * A read-only three-level tree in which every level carries a des label, and provinces and cities
 * also carry children lists. No field has an initializer or a setter, so a children list is null
 * on any instance whose source data left it out.
 */
package com.prirevan.lib_net.api.module.entity;

import java.util.List;

/**
 * A province with its cities and their areas.
 */
public class ProvinceCityAreaEntity {

    private String des;
    private List<CityBean> children;

    public String getDes() {
        return des;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public static class CityBean {
        private String des;
        private List<AreaBean> children;

        public String getDes() {
            return des;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        /**
         * AreaBean is the leaf level: it has a des label and no children list.
         */
        public static class AreaBean {
            private String des;

            public String getDes() {
                return des;
            }
        }
    }
}
