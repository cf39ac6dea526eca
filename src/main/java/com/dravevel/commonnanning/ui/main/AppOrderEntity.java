/*
 * Mirrors the nested reply used to start a payment: AppOrderEntity wraps payJson, which carries
 * one parameter set per payment channel. Every level has getters and setters, so a reply can also
 * be built or adjusted in code. A branch that is missing from the reply stays null, so callers
 * must pick the branch for the chosen channel and null-check it before reading its fields.
 */
package com.dravevel.commonnanning.ui.main;

import com.google.gson.annotations.SerializedName;

/** 发起 App 支付的参数：parameterMap.parameterStrEncode 为支付宝订单串，wxParams 为微信支付参数 */
public class AppOrderEntity {
    private PayJsonBean payJson;

    public PayJsonBean getPayJson() {
        return payJson;
    }

    public void setPayJson(PayJsonBean payJson) {
        this.payJson = payJson;
    }

    /**
     * Groups the two channel-specific parameter sets. The class does not require either one, so
     * both, one or neither may be set.
     */
    public static class PayJsonBean {
        private ParameterMapBean parameterMap;
        private WxParamsBean wxParams;

        public ParameterMapBean getParameterMap() {
            return parameterMap;
        }

        public void setParameterMap(ParameterMapBean parameterMap) {
            this.parameterMap = parameterMap;
        }

        public WxParamsBean getWxParams() {
            return wxParams;
        }

        public void setWxParams(WxParamsBean wxParams) {
            this.wxParams = wxParams;
        }

        public static class ParameterMapBean {
            private String parameterStrEncode;

            public String getParameterStrEncode() {
                return parameterStrEncode;
            }

            public void setParameterStrEncode(String parameterStrEncode) {
                this.parameterStrEncode = parameterStrEncode;
            }
        }

        /**
         * Holds the WeChat app-pay request values. The field names are read under their own names,
         * except package, which needs an explicit mapping.
         */
        public static class WxParamsBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword, so the field is named packageX, and the annotation maps
             * it to and from the JSON key package.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * A primitive long, so a reply without timestamp reads as 0, not null. A caller that
             * needs it as text must convert it.
             */
            private long timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
