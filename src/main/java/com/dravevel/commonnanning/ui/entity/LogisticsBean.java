/*
 * Holds shipment tracking for an order as a list of parcels, each with a carrier name, a tracking
 * code, a status number and a list of timed trace steps.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 物流信息。state：0 暂无信息，2 在途中，3 已签收，4 问题件 */
public class LogisticsBean {
    /**
     * This is a list, so several parcels can be reported together; it is null when never set.
     */
    private List<ExpressInfoBean> expressInfo;

    public List<ExpressInfoBean> getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(List<ExpressInfoBean> expressInfo) {
        this.expressInfo = expressInfo;
    }

    public static class ExpressInfoBean {
        /**
         * This is an int, so an absent state reads as 0, the same as the no-information value.
         */
        private int state;
        private String shipperName;
        private String logisticCode;
        /**
         * Trace steps are kept in the order given; this class neither sorts them nor checks their
         * times.
         */
        private List<TracesVosBean> tracesVos;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public List<TracesVosBean> getTracesVos() {
            return tracesVos;
        }

        public void setTracesVos(List<TracesVosBean> tracesVos) {
            this.tracesVos = tracesVos;
        }

        public static class TracesVosBean {
            /**
             * Time and place stay as raw strings, so any date ordering or formatting is left to
             * the reader.
             */
            private String acceptTime;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }
        }
    }
}
