package com.eltetor.cityservice.bean;

/** One classify of a store's commodities. */
public class getStoreClassify {
    private String classifyId;
    private String classifyName;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
