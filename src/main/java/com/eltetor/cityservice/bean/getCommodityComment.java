/*
 * Holds one page of a commodity's comments, each with author, date, text, a float rating and image
 * URLs; every field is read-only.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of getCommodityComment: a page of a commodity's comments. */
public class getCommodityComment {
    /**
     * Null until filled; the getter returns the held list itself.
     */
    private List<RecordsBean> records;
    private int current;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String nickName;
        private String createdDate;
        private String content;
        /**
         * A float that reads 0.0 when the value was never filled in.
         */
        private float startLevel;
        private String memberAvatar;
        /**
         * Null when no images were filled in, so a caller should check before reading its size.
         */
        private List<String> imgArr;

        public String getNickName() {
            return nickName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getContent() {
            return content;
        }

        public float getStartLevel() {
            return startLevel;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public List<String> getImgArr() {
            return imgArr;
        }
    }
}
