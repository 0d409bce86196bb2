package com.eltetor.cityservice.bean;

/** obj of about/get: the about text, name and phone. */
public class about {
    private String content;
    private String name;
    private String phone;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
