package com.eltetor.cityservice.bean;

/** One area (province, city or district). */
public class getCity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
