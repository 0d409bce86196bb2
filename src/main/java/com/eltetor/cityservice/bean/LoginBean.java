/*
 * Holds the login result: member id, names, avatar and token, with getters only and no setters.
 */
package com.eltetor.cityservice.bean;

/** obj of login: the member and its token. */
public class LoginBean {
    private String memberId;
    private String memberName;
    private String nickName;
    /**
     * Read-only here; storing the token is left to the caller.
     */
    private String token;
    private String memberAvatar;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }
}
