package com.eltetor.cityservice.bean;

/** One hot search word. */
public class Hot {
    private String content;

    public String getContent() {
        return content;
    }
}
