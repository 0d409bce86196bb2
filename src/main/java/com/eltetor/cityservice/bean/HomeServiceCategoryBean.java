/*
 * Holds one category's id and display name, read through getters only.
 */
package com.eltetor.cityservice.bean;

/** One second-level service category. */
public class HomeServiceCategoryBean {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
