package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonTypeName("SupplierInfo")
public class SupplierInfo {

    /** 商户号 */
    private String snCode;

    /** 签名图片上传后的地址;base64编码 */
    private String qrCodeUrl;

    /** 代收款行业：TRAVEL 旅游; LIFE_SERVICE 生活服务；ACTIVITY 活动服务；INFORMATION 信息行业；AGENCY_OTHER 其他代理；FAST_MOVING_CONSUMER 快速消费；DURABLE_GOODS 耐用消耗品；INDUSTRIALGOODS 工业消耗品；ELECTRONIC_EQUIPMENT 电子设备；OTHER 其他； */
    private List<String> receivePayTypes;

    /** 是否通过云证通审核;1成功;2失败 */
    private String isUserInfoPassed;

    /** 是否自动收票 1(自动收票);0（手动收） */
    private String autoReceive;

    /** 成功时有值（15~32位字符） */
    private String externalIdentityId;
}
