/*
 * Holds five read-only comment counters, one per filter.
 */
package com.eltetor.cityservice.bean;

/** obj of getCommodityCommentCount: comment counts per filter. */
public class getCommodityCommentCount {
    /**
     * Every counter is an int that reads 0 when unset; nothing here checks that the other counts
     * add up to all.
     */
    private int all;
    private int good;
    private int medium;
    private int bad;
    private int pic;

    public int getAll() {
        return all;
    }

    public int getGood() {
        return good;
    }

    public int getMedium() {
        return medium;
    }

    public int getBad() {
        return bad;
    }

    public int getPic() {
        return pic;
    }
}
