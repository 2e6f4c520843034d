/*
 * Holds one enterprise customer's registration, contact, applicant, address, bank and access
 * details as a mutable bean. Lombok generates the accessors, equals, hashCode, toString and both
 * constructors, and Jackson can map it to and from JSON.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;

/**
 * Jackson uses this type name only where polymorphic type info is enabled. The all-args
 * constructor takes the fields in declaration order, so reordering them changes its signature.
 */
@JsonTypeName("CustomerResult")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CustomerResult {

    // 企业名称
    private String name;

    // 统一社会信用代码
    private String creditCode;

    // 税务机关
    private String taxOrgans;

    // 营业执照编号
    private String businessLicense;

    // 备注或特殊场景
    private String sceneRemark;

    // 联系人类型
    private String contactType;

    // 联系人名称
    private String contactName;

    // 联系人手机号码
    private String contactPhone;

    // 申请人姓名
    private String applyName;

    // 申请人（联系人）身份证号码
    private String applyCardNo;

    // 申请人（联系人）手机号码
    private String applyPhone;

    // 注册所在省
    private String registerProvinceName;

    // 注册所在市
    private String registerCityName;

    // 注册所在区
    private String registerDistrictName;

    // 注册地址
    private String registerAddress;

    // 确认状态（Y是N否）
    private String status;

    // 接入状态（Y是N否）
    private String accessStatue;

    // 银行账号
    private String bankAccount;

    // 开户（支付）卡信息状态（Y是N否）
    private String bankStatus;

    // 接入失败原因
    private String accessFailMessage;

    // 有效期
    private LocalDate industryEndTime;

}
