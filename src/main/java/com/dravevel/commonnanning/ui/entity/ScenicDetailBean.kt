/*
 * Holds the details of one scenic area as plain values, with ticket groups nested inside, each
 * holding its own products. Most fields are nullable strings, including coordinates and prices, so
 * callers must parse and null-check them before use.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Only id, companyTypes and resourceCode are non-null. As a data class, equality and copy cover
 * every constructor field, including the nested lists.
 */
data class ScenicDetailBean(
    val address: String?,// 地址
    val advicedate: String?,
    val area: String?,
    val areaMemo: String?,
    val areaName: String?,
    val bestSeason: String?,
    val browseNotes: String?,
    val content: String?,
    val id: Int,// 景区Id
    val latitude: String?,
    val linkAddress: String?,//  景区联系电话地址
    val logo: String?,// 景区LOGO
    val logoFourToThree: String?,//四比三Logo
    val logoOneToOne: String?,//一比一Logo
    val logoTwoToOne: String?,//两比一Logo
    val logoTwoToThree: String?,//二比三Logo
    val longitude: String?,
    val name: String?,
    val opentime: String?,
    val phone: String?,
    val sitePanorama: String?,
    val summary: String?,
    val tickPolicy: String?,//   门票政策
    val ticketprice: String?,
    val companyTypes: List<CompanyTypesBean>,//   门票集合
    val resourceCode: String,
    val vo: DiningDetail.Vo?//   当前用户的收藏、点赞(大于 0 为已收藏、已点赞)
) {
    /**
     * Both the products list and each entry in it may be null, so iterating needs two null checks.
     */
    data class CompanyTypesBean(
        val companyTypeId: Int?,//   企业业务类型ID
        val products: List<Product?>?,
        val title: String?
    ) {
        /**
         * Market and sell prices are strings, so comparing or summing them needs conversion first.
         */
        data class Product(
            val enterSightDelayBook: String?,// 入园或入住可延期到具体时间
            val enterSightLimitType: String?,// 入园或入住限制方式
            val exchangeVoucherType: String?,// 是否支持在线退换
            val feeInfo: String?,//   说明信息
            val marketPrice: String?,//   市场价
            val name: String?,// 票型名称
            val passAddress: String?,// 取票地址
            val passType: String?,// 取票方式
            val pid: Int?,//   产品ID
            val refundDateLimit: String?,// 退票时限
            val refundInfo: String?,// 特殊退票规则说明
            val refundRule: String?,// 退票规则
            val remind: String?,// 重要提醒
            val remindText: String?,// 预定流程
            val sellPrice: String?
        )
    }


}
