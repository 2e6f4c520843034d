/*
 * Looks up agents and, for an agent, the companies it may act for and those companies' accounts.
 * Each lookup has a short overload that forwards null RequestOptions. The full overload POSTs its
 * parameter object to a path under /open-api/customer/agent, and ApiEntity.requestList turns the
 * reply into a typed list. Nothing here carries an agent or company from one result into the next
 * query. The caller must copy identifiers into the next parameter object themselves.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.CustomerAgent;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentAccount;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentAccountQueryParam;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentCompany;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentCompanyQueryParam;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentQueryParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

import java.util.List;

/**
 * B2C 代理人接口
 */
public class B2CCustomerAgent {

  /**
   * 获取代理人列表
   *
   * @param customerAgentQueryParam 查询代理人参数
   * @return 代理人信息集合
   */
  public static List<CustomerAgent> getCustomerAgentList(
      CustomerAgentQueryParam customerAgentQueryParam) throws SznrException {
    // Null options: the request goes out without per-call settings.
    return getCustomerAgentList(customerAgentQueryParam, null);
  }

  /**
   * 获取代理人列表
   *
   * @param customerAgentQueryParam 查询代理人参数
   * @return 代理人信息集合
   */
  public static List<CustomerAgent> getCustomerAgentList(
      CustomerAgentQueryParam customerAgentQueryParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/customer/agent/getCustomerAgentList";
    // requestList is used instead of request because the result is a list; CustomerAgent.class
    // sets the type of each element.
    return ApiEntity.getInstance()
        .requestList(
            RequestMethod.POST,
            path,
            customerAgentQueryParam,
            null,
            options,
            CustomerAgent.class);
  }

  /**
   * 查询该代理人下的有权限的公司
   *
   * @param customerAgentCompanyQueryParam 查询代理人信息参数
   * @return 该代理人下的公司信息集合
   */
  public static List<CustomerAgentCompany> getCustomerAgentCompanyList(
      CustomerAgentCompanyQueryParam customerAgentCompanyQueryParam) throws SznrException {
    // Same forwarding pattern: null options, exceptions propagate unchanged.
    return getCustomerAgentCompanyList(customerAgentCompanyQueryParam, null);
  }

  /**
   * 查询该代理人下的有权限的公司
   *
   * @param customerAgentCompanyQueryParam 查询代理人信息参数
   * @return 该代理人下的公司信息集合
   */
  public static List<CustomerAgentCompany> getCustomerAgentCompanyList(
      CustomerAgentCompanyQueryParam customerAgentCompanyQueryParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/customer/agent/getCustomerAgentCompanyList";
    // The parameter object decides which agent's companies come back; each element is mapped to
    // CustomerAgentCompany.
    return ApiEntity.getInstance()
        .requestList(
            RequestMethod.POST,
            path,
            customerAgentCompanyQueryParam,
            null,
            options,
            CustomerAgentCompany.class);
  }

  /**
   * 查询该代理人下有权限的公司的账户列表
   *
   * @param customerAgentAccountQueryParam 代理人账户参数
   * @return 账户信息
   */
  public static List<CustomerAgentAccount> getCustomerAgentAccountList(
      CustomerAgentAccountQueryParam customerAgentAccountQueryParam) throws SznrException {
    // Forwards with null options like the other short overloads.
    return getCustomerAgentAccountList(customerAgentAccountQueryParam, null);
  }

  /**
   * 查询该代理人下有权限的公司的账户列表
   *
   * @param customerAgentAccountQueryParam 代理人账户参数
   * @return 账户信息
   */
  public static List<CustomerAgentAccount> getCustomerAgentAccountList(
      CustomerAgentAccountQueryParam customerAgentAccountQueryParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/customer/agent/getCustomerAgentAccountList";
    // Each element is mapped to CustomerAgentAccount; which accounts are listed depends on the
    // agent and company data in the parameter object.
    return ApiEntity.getInstance()
        .requestList(
            RequestMethod.POST,
            path,
            customerAgentAccountQueryParam,
            null,
            options,
            CustomerAgentAccount.class);
  }
}
