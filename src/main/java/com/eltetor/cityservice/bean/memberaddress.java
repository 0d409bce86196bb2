/*
 * Describes one address of the member: receiver, phone, the province, city and district as id and
 * name pairs, the street text and a default flag. It is Serializable, so it can pass through Java
 * serialization; every field is read-only.
 */
package com.eltetor.cityservice.bean;

import java.io.Serializable;

/** One address of the member. */
public class memberaddress implements Serializable {
    private String addressId;
    private String memberName;
    private String receivePhone;
    /**
     * Each level keeps an id and a name in separate fields, and nothing here keeps them in step.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private String provinceName;
    private String cityName;
    private String dictrictName;
    private String address;
    /**
     * An int flag that reads 0 when unset; its getter keeps the field's spelling, getIsDefualt.
     */
    private int isDefualt;

    public String getAddressId() {
        return addressId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDictrictName() {
        return dictrictName;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefualt() {
        return isDefualt;
    }
}
