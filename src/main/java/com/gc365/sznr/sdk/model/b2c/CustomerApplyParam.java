package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 申请参数
 */
@Data
@Builder
@JsonTypeName("CustomerApplyParam")
@NoArgsConstructor
@AllArgsConstructor
public class CustomerApplyParam {

    /**
     * 商户公司名称
     */
    private String name;

    /**
     * 统一社会信用代码
     */
    private String creditCode;

    /**
     * 发证机关所属地
     */
    private String taxOrgans;

    /**
     * 营业执照
     */
    private String businessLicense;

    /**
     * 申请场景备注
     */
    private String sceneRemark;

    /**
     *联系人类型
     */
    private String contactType;

    /**
     * 联系人姓名
     */
    private String contactName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 申请人姓名
     */
    private String applyName;

    /**
     * 申请人证件号
     */
    private String applyCardNo;

    /**
     * 申请人手机号码
     */
    private String applyPhone;

    /**
     * 经营地址-省
     */
    private String registerProvinceId;

    /**
     * 经营地址-市
     */
    private String registerCityId;

    /**
     * 经营地址-区县
     */
    private String registerDistrictId;

    /**
     * 经营详细地址
     */
    private String registerAddress;

}
