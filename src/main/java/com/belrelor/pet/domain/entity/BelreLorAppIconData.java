/*
 * Holds icon entries as BelreLor objects, each a bundle of string fields plus the integer dis_num,
 * filled and read through plain setters and getters. Entries order themselves by dis_num alone, so
 * sorting a list of them arranges it by ascending dis_num and ignores every string field.
 */
package com.belrelor.pet.domain.entity;

/**
 * Container for icon entries. BelreLor is a non-static inner class, so creating one in code
 * needs an enclosing BelreLorAppIconData instance.
 */
public class BelreLorAppIconData {
    /**
     * Implements Comparable so that Collections.sort or a sorted collection arranges entries by
     * dis_num. Two entries with equal dis_num compare as 0 even when all their strings differ, so
     * a TreeSet or TreeMap keyed on these entries keeps only one entry per dis_num value.
     */
    public class BelreLor implements Comparable<BelreLor>{
        private String aos_schema;
        private String aos_url;
        private String app_title;
        private String con_img_2x;
        private String con_img_3x;
        /**
         * The sort key used by compareTo. It is 0 until setDis_num is called, so unset entries
         * sort together with entries explicitly set to 0.
         */
        private int dis_num;
        private String icon_off_2x;
        private String icon_off_3x;
        private String icon_on_2x;
        private String icon_on_3x;
        private String img_alt;

        public String getAos_schema() {
            return aos_schema;
        }

        public String getAos_url() {
            return aos_url;
        }

        public String getApp_title() {
            return app_title;
        }

        public String getCon_img_2x() {
            return con_img_2x;
        }

        public String getCon_img_3x() {
            return con_img_3x;
        }

        public int getDis_num() {
            return dis_num;
        }

        public String getIcon_off_2x() {
            return icon_off_2x;
        }

        public String getIcon_off_3x() {
            return icon_off_3x;
        }

        public String getIcon_on_2x() {
            return icon_on_2x;
        }

        public String getIcon_on_3x() {
            return icon_on_3x;
        }

        public String getImg_alt() {
            return img_alt;
        }

        public void setAos_schema(String aos_schema) {
            this.aos_schema = aos_schema;
        }

        public void setAos_url(String aos_url) {
            this.aos_url = aos_url;
        }

        public void setApp_title(String app_title) {
            this.app_title = app_title;
        }

        public void setCon_img_2x(String con_img_2x) {
            this.con_img_2x = con_img_2x;
        }

        public void setCon_img_3x(String con_img_3x) {
            this.con_img_3x = con_img_3x;
        }

        public void setDis_num(int dis_num) {
            this.dis_num = dis_num;
        }

        public void setIcon_off_2x(String icon_off_2x) {
            this.icon_off_2x = icon_off_2x;
        }

        public void setIcon_off_3x(String icon_off_3x) {
            this.icon_off_3x = icon_off_3x;
        }

        public void setIcon_on_2x(String icon_on_2x) {
            this.icon_on_2x = icon_on_2x;
        }

        public void setIcon_on_3x(String icon_on_3x) {
            this.icon_on_3x = icon_on_3x;
        }

        public void setImg_alt(String img_alt) {
            this.img_alt = img_alt;
        }

        @Override
        public int compareTo(BelreLor o) {
            // Uses relational tests instead of returning dis_num - o.dis_num, so the int
            // subtraction cannot overflow. With dis_num 3 against 7, the second test returns -1
            // and this entry sorts first; Integer.MIN_VALUE against 1 still gives -1. A null
            // argument throws NullPointerException at o.getDis_num().
            if(dis_num > o.getDis_num()) return 1;
            if(dis_num < o.getDis_num()) return -1;
            else return 0;
        }
    }
}
