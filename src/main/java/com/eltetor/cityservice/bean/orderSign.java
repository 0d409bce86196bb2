/*
 * Carries the payment data for one order: a nested bean of WeChat Pay parameters and a single sign
 * string. Both fields are read-only.
 */
package com.eltetor.cityservice.bean;

/** obj of orderSign: WeChat pay parameters or the Alipay order info. */
public class orderSign {
    /**
     * Either field may be null when not filled in, so a caller must check the one it uses.
     */
    private WxSignBean wxSign;
    private String sign;

    public WxSignBean getWxSign() {
        return wxSign;
    }

    public String getSign() {
        return sign;
    }

    public static class WxSignBean {
        private String mchId;
        private String repayId;
        private String nonceStr;
        private String timeStamp;
        private String paySign;

        public String getMchId() {
            return mchId;
        }

        public String getRepayId() {
            return repayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
