package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RegisteredDevAccessGatewayGetResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 获取指定机构下已注册的新型接入网关信息请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RegisteredDevAccessGatewayGetRequest implements BaseRequest<RegisteredDevAccessGatewayGetResponse> {

	/**
	 * The all-args constructor takes seven Strings in field declaration order. Reordering fields
	 * still compiles but silently swaps values at every call site. No field is null-checked.
	 */
	private static final long serialVersionUID = 5455763956713684858L;

	@Override
	public Class<RegisteredDevAccessGatewayGetResponse> getResponseClass() {
		// Must match the BaseRequest type argument; the Class<...> return type rejects any other
		// literal.
		return RegisteredDevAccessGatewayGetResponse.class;
	}

	/**
	 * <pre>
	 * Class Method  : getOrgNo
	 * Description   : 机构编号
	 * </pre>
	 *
	 */
	private String orgNo;

	/**
	 * <pre>
	 * Class Method  : getDevAccessSortNo
	 * Description   : 设备类别
	 * </pre>
	 *
	 */
	private String devAccessSortNo;

	/**
	 * <pre>
	 * Class Method  : getDevAccessNo
	 * Description   : 设备编号
	 * </pre>
	 *
	 */
	private String devAccessNo;

	/**
	 * <pre>
	 * Class Method  : getProductKey
	 * Description   : ProductKey
	 * </pre>
	 *
	 */
	private String productKey;

	/**
	 * <pre>
	 * Class Method  : getClientId
	 * Description   : ClientID
	 * </pre>
	 *
	 */
	private String clientId;

	/**
	 * <pre>
	 * Class Method  : getUpcommProto
	 * Description   : 连接设备使用的通信协议
	 * </pre>
	 *
	 */
	private String upcommProto;

	/**
	 * <pre>
	 * Class Method  : getUpcommLogicAddr
	 * Description   : 通信逻辑地址
	 * </pre>
	 *
	 */
	private String upcommLogicAddr;

}
