/*
 * Holds the extended detail of a travel product as plain mutable data: a supplier, text notes on
 * refunds and reminders, a days-and-nights label, outbound and inbound traffic, a day-by-day
 * itinerary, fee inclusions and exclusions, and gathering points. Nested static classes give each
 * part its own type. The itinerary nests deepest, going from each day to its meals, stay, shop,
 * ordered activities and scenic spots with their images. No method computes anything: each getter
 * returns the stored field and each setter replaces it, so the object holds whatever the last
 * caller set. The doc comments show sample JSON whose keys match the field names.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

public class DetailExtendBean {

    /**
     * supplier : {"supplierId":20239}
     * remind :
     * refundDateLimit :
     * lineTravel : [{"lineTravelId":"LINE_TRAVEL_ID","lineTravelDay":1,"lineTravelTitle":"行",
     * "lineTravelContent":"程",
     * "activities":[{"activityOrder":1,"activityTitle":"活动1","activityContent":"活动1内容"},
     * {"activityOrder":2,"activityTitle":"活动2","activityContent":"活动2内容"}],"scenics":[{"scenicId":9223,
     * "scenicName":"镇","scenicDescription":"描述","scenicLevel":"5A","scenicOpenTime":"营业时间","scenicOrders":1,
     * "scenicCompanyImages":[{"companyTitle":"图片标题","companySource":"图片地址"}]}],
     * "dining":{"diningBreakfast":"早","diningLunch":"中","diningSupper":"晚"}}]
     * feeInclude : [{"name":"费用包含名称","content":"费用包含内容"}]
     * gather : [{"gatherTime":"集合时间","gatherAddress":"集合地址"}]
     * feeExclude : [{"name":"费用不包含","content":"费用不包含内容"}]
     */

    private SupplierBean supplier;
    /**
     * The sample above has no refundInfo, travelDays or traffic. Like every object field here,
     * they start as null and stay null until a setter runs, so readers must check them before use.
     */
    private String refundInfo;
    private String remind;
    private String refundDateLimit;
    /**
     * This is a wrapper around one string, so getTravelDays() can return null even where the text
     * itself would be empty; check the wrapper first, then getDaysAndNights().
     */
    private TravelDaysBean travelDays;
    private TrafficBean traffic;


    /**
     * The four list fields have no default instance, so they are null, not empty, until set. The
     * setters keep the exact list passed in rather than a copy.
     */
    private List<LineTravelBean> lineTravel;
    private List<FeeIncludeBean> feeInclude;
    private List<GatherBean> gather;//集合时间
    private List<FeeExcludeBean> feeExclude;//费用不包含

    public TravelDaysBean getTravelDays() {
        return travelDays;
    }

    public void setTravelDays(TravelDaysBean travelDays) {
        this.travelDays = travelDays;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public TrafficBean getTraffic() {
        return traffic;
    }

    public void setTraffic(TrafficBean traffic) {
        this.traffic = traffic;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRefundDateLimit() {
        return refundDateLimit;
    }

    public void setRefundDateLimit(String refundDateLimit) {
        this.refundDateLimit = refundDateLimit;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean, and any other holder of the same list sees the change too.
     */
    public List<LineTravelBean> getLineTravel() {
        return lineTravel;
    }

    /**
     * Stores the caller's reference, so later changes the caller makes to that list show up here.
     */
    public void setLineTravel(List<LineTravelBean> lineTravel) {
        this.lineTravel = lineTravel;
    }

    public List<FeeIncludeBean> getFeeInclude() {
        return feeInclude;
    }

    public void setFeeInclude(List<FeeIncludeBean> feeInclude) {
        this.feeInclude = feeInclude;
    }

    public List<GatherBean> getGather() {
        return gather;
    }

    public void setGather(List<GatherBean> gather) {
        this.gather = gather;
    }

    public List<FeeExcludeBean> getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(List<FeeExcludeBean> feeExclude) {
        this.feeExclude = feeExclude;
    }

    /**
     * Supplier identity. supplierId is an int, so it reads 0 when never set and cannot then be
     * told apart from a real id of 0; supplierName stays null until set.
     */
    public static class SupplierBean {
        /**
         * supplierId : 20239
         */

        private int supplierId;
        private String supplierName;

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }
    }

    /**
     * Route text for the trip out and the trip back, each as a single free-form string. The
     * comment below gives one sample; nothing here splits or validates the arrows or commas inside
     * it.
     */
    public static class TrafficBean {

        //交通      [朝阳区-北京市-->玉林市-->兴业,北京市朝阳区通州区北京市朝阳区通州区]
        private String outbound;
        private String inbound;

        public String getInbound() {
            return inbound;
        }

        public void setInbound(String inbound) {
            this.inbound = inbound;
        }

        public String getOutbound() {
            return outbound;
        }

        public void setOutbound(String outbound) {
            this.outbound = outbound;
        }

    }

    public static class TravelDaysBean {

        private String daysAndNights;

        public String getDaysAndNights() {
            return daysAndNights;
        }

        public void setDaysAndNights(String daysAndNights) {
            this.daysAndNights = daysAndNights;
        }
    }


    /**
     * One itinerary day. lineTravelDay is an int, so an unset day reads 0. Nothing here checks
     * that days in the outer list run 1, 2, 3 or are unique, so a reader should sort or key by
     * this field rather than trust list position.
     */
    public static class LineTravelBean {
        /**
         * lineTravelId : LINE_TRAVEL_ID
         * lineTravelDay : 1
         * lineTravelTitle : 行
         * lineTravelContent : 程
         * activities : [{"activityOrder":1,"activityTitle":"活动1","activityContent":"活动1内容"},{"activityOrder":2,"activityTitle":"活动2","activityContent":"活动2内容"}]
         * scenics : [{"scenicId":9223,"scenicName":"镇","scenicDescription":"描述","scenicLevel":"5A","scenicOpenTime":"营业时间","scenicOrders":1,"scenicCompanyImages":[{"companyTitle":"图片标题","companySource":"图片地址"}]}]
         * dining : {"diningBreakfast":"早","diningLunch":"中","diningSupper":"晚"}
         */

        private String lineTravelId;
        private int lineTravelDay;
        private String lineTravelTitle;
        private String lineTravelContent;

        private DiningBean dining;

        /**
         * stay and shop are absent from the sample above and stay null until set. dining can be
         * null too, so a day may carry any mix of these parts.
         */
        private StayBean stay;

        private ShopBean shop;

        /**
         * scenics and activities keep their entries in whatever order was stored. Each entry
         * carries its own order number (scenicOrders, activityOrder), which nothing in this class
         * uses to sort.
         */
        private List<ScenicsBean> scenics;

        private List<ActivitiesBean> activities;


        public DiningBean getDining() {
            return dining;
        }

        public void setDining(DiningBean dining) {
            this.dining = dining;
        }

        public StayBean getStay() {
            return stay;
        }

        public void setStay(StayBean stay) {
            this.stay = stay;
        }
        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }


        public String getLineTravelContent() {
            return lineTravelContent;
        }

        public void setLineTravelContent(String lineTravelContent) {
            this.lineTravelContent = lineTravelContent;
        }

        public int getLineTravelDay() {
            return lineTravelDay;
        }

        public void setLineTravelDay(int lineTravelDay) {
            this.lineTravelDay = lineTravelDay;
        }

        public String getLineTravelId() {
            return lineTravelId;
        }

        public void setLineTravelId(String lineTravelId) {
            this.lineTravelId = lineTravelId;
        }

        public String getLineTravelTitle() {
            return lineTravelTitle;
        }

        public void setLineTravelTitle(String lineTravelTitle) {
            this.lineTravelTitle = lineTravelTitle;
        }

        public List<ScenicsBean> getScenics() {
            return scenics;
        }

        public void setScenics(List<ScenicsBean> scenics) {
            this.scenics = scenics;
        }

        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public void setActivities(List<ActivitiesBean> activities) {
            this.activities = activities;
        }

        /**
         * Three free-form strings, one per meal, each of which can be null on its own; a day with
         * only lunch set has breakfast and supper null.
         */
        public static class DiningBean {
            /**
             * diningBreakfast : 早
             * diningLunch : 中
             * diningSupper : 晚
             */

            private String diningBreakfast;
            private String diningLunch;
            private String diningSupper;

            public String getDiningLunch() {
                return diningLunch;
            }

            public void setDiningLunch(String diningLunch) {
                this.diningLunch = diningLunch;
            }

            public String getDiningSupper() {
                return diningSupper;
            }

            public void setDiningSupper(String diningSupper) {
                this.diningSupper = diningSupper;
            }

            public String getDiningBreakfast() {
                return diningBreakfast;
            }

            public void setDiningBreakfast(String diningBreakfast) {
                this.diningBreakfast = diningBreakfast;
            }
        }


        /**
         * Pairs a flag with a text. lineTravelIsStay defaults to false when unset and
         * lineTravelStay is null until set, so a true flag with null text is possible and readers
         * should handle it.
         */
        public static class StayBean {

            private String lineTravelStay;
            private boolean lineTravelIsStay;

            public String getLineTravelStay() {
                return lineTravelStay;
            }

            public void setLineTravelStay(String lineTravelStay) {
                this.lineTravelStay = lineTravelStay;
            }
            /**
             * Because of the is prefix, bean-style tools read this as a boolean property named
             * lineTravelIsStay.
             */
            public boolean isLineTravelIsStay() {
                return lineTravelIsStay;
            }

            public void setLineTravelIsStay(boolean lineTravelIsStay) {
                this.lineTravelIsStay = lineTravelIsStay;
            }
        }
        /**
         * Wraps one string. The wrapper itself may be null on a day, separately from the string
         * inside being null.
         */
        public static class ShopBean {
            private String lineTravelShop;
            public String getLineTravelShop() {
                return lineTravelShop;
            }

            public void setLineTravelShop(String lineTravelShop) {
                this.lineTravelShop = lineTravelShop;
            }
        }
        /**
         * One activity within a day. activityOrder reads 0 when unset, so with sample entries
         * ordered 1 and 2, an entry missing its order would sort before both.
         */
        public static class ActivitiesBean {
            /**
             * activityOrder : 1
             * activityTitle : 活动1
             * activityContent : 活动1内容
             */

            private int activityOrder;
            private String activityTitle;
            private String activityContent;

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public int getActivityOrder() {
                return activityOrder;
            }

            public void setActivityOrder(int activityOrder) {
                this.activityOrder = activityOrder;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }
        }

        /**
         * A scenic spot visited on the day. scenicId and scenicOrders are ints and read 0 when
         * unset. scenicLevel and scenicOpenTime are plain text, so a level such as 5A is compared
         * as a string, not ranked.
         */
        public static class ScenicsBean {
            /**
             * scenicId : 9223
             * scenicName : 镇
             * scenicDescription : 描述
             * scenicLevel : 5A
             * scenicOpenTime : 营业时间
             * scenicOrders : 1
             * scenicCompanyImages : [{"companyTitle":"图片标题","companySource":"图片地址"}]
             */

            private int scenicId;
            private String scenicName;
            private String scenicDescription;
            private String scenicLevel;
            private String scenicOpenTime;
            private int scenicOrders;

            public int getScenicOrders() {
                return scenicOrders;
            }

            public void setScenicOrders(int scenicOrders) {
                this.scenicOrders = scenicOrders;
            }

            /**
             * Although it is declared between methods, this is an ordinary instance field like the
             * rest. It is null until set, and its getter returns the live list.
             */
            private List<ScenicCompanyImagesBean> scenicCompanyImages;

            public String getScenicLevel() {
                return scenicLevel;
            }

            public void setScenicLevel(String scenicLevel) {
                this.scenicLevel = scenicLevel;
            }

            public String getScenicOpenTime() {
                return scenicOpenTime;
            }

            public void setScenicOpenTime(String scenicOpenTime) {
                this.scenicOpenTime = scenicOpenTime;
            }


            public int getScenicId() {
                return scenicId;
            }

            public void setScenicId(int scenicId) {
                this.scenicId = scenicId;
            }

            public String getScenicName() {
                return scenicName;
            }

            public void setScenicName(String scenicName) {
                this.scenicName = scenicName;
            }

            public String getScenicDescription() {
                return scenicDescription;
            }

            public void setScenicDescription(String scenicDescription) {
                this.scenicDescription = scenicDescription;
            }

            public List<ScenicCompanyImagesBean> getScenicCompanyImages() {
                return scenicCompanyImages;
            }

            public void setScenicCompanyImages(List<ScenicCompanyImagesBean> scenicCompanyImages) {
                this.scenicCompanyImages = scenicCompanyImages;
            }

            /**
             * One image entry: a title string and a source string, both null until set. Nothing
             * here checks that companySource points to anything loadable.
             */
            public static class ScenicCompanyImagesBean {
                /**
                 * companyTitle : 图片标题
                 * companySource : 图片地址
                 */

                private String companyTitle;
                private String companySource;

                public String getCompanyTitle() {
                    return companyTitle;
                }

                public void setCompanyTitle(String companyTitle) {
                    this.companyTitle = companyTitle;
                }

                public String getCompanySource() {
                    return companySource;
                }

                public void setCompanySource(String companySource) {
                    this.companySource = companySource;
                }
            }
        }
    }


    /**
     * Fee inclusion and fee exclusion entries have the same two string fields but separate types.
     * A list of one cannot be passed where the other is expected, so moving data between them
     * means copying name and content field by field.
     */
    public static class FeeIncludeBean {
        /**
         * name : 费用包含名称
         * content : 费用包含内容
         */

        private String name;
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A meeting point as two strings. gatherTime is text, not a parsed time, so sorting by it
     * compares characters, which puts "9:00" after "10:00".
     */
    public static class GatherBean {
        /**
         * gatherTime : 集合时间
         * gatherAddress : 集合地址
         */

        private String gatherTime;
        private String gatherAddress;

        public String getGatherAddress() {
            return gatherAddress;
        }

        public void setGatherAddress(String gatherAddress) {
            this.gatherAddress = gatherAddress;
        }

        public String getGatherTime() {
            return gatherTime;
        }

        public void setGatherTime(String gatherTime) {
            this.gatherTime = gatherTime;
        }
    }

    /**
     * Mirrors FeeIncludeBean field for field; see the note there on why the two are not
     * interchangeable.
     */
    public static class FeeExcludeBean {
        /**
         * name : 费用不包含
         * content : 费用不包含内容
         */

        private String name;
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
