package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessDo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayDo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessMeasureDo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayDo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointDo;
import com.zalretor.iot.datacenter.openservice.response.NewDevAccessGatewayRegisterResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新型设备接入网关（网关及关联下接设备、采集测点）注册请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewDevAccessGatewayRegisterRequest implements BaseRequest<NewDevAccessGatewayRegisterResponse> {

	/**
	 * No field is null-checked; the no-args constructor leaves all six, including the three lists,
	 * null.
	 */
	private static final long serialVersionUID = 5529345686326897319L;

	/**
	 * The all-args constructor takes the fields in declaration order, so reordering them changes
	 * its signature for every caller.
	 */
	@Override
	public Class<NewDevAccessGatewayRegisterResponse> getResponseClass() {
		// Must match the BaseRequest type argument; the Class<...> return type rejects any other
		// literal.
		return NewDevAccessGatewayRegisterResponse.class;
	}

	/**
	 * <pre>
	 * Class Method  : getDevAccessGatewayParent
	 * Description   : 数据接入网关设备（父级）信息
	 * </pre>
	 *
	 */
    private DevAccessDo devAccessGatewayParent;

	/**
	 * <pre>
	 * Class Method  : getDevAccessGatewayDo
	 * Description   : 数据接入网关设备详情信息
	 * </pre>
	 *
	 */
    private DevAccessGatewayDo devAccessGatewayDo;

	/**
	 * <pre>
	 * Class Method  : getRunAccessGatewayDo
	 * Description   : 数据接入网关设备运行信息
	 * </pre>
	 *
	 */
    private RunAccessGatewayDo runAccessGatewayDo;

	/**
	 * <pre>
	 * Class Method  : getDevAccessMeasureParentList
	 * Description   : 数据采集设备（父级）信息
	 * </pre>
	 *
	 */
    private List<DevAccessDo> devAccessMeasureParentList;

	/**
	 * <pre>
	 * Class Method  : getDevAccessMeasureDoList
	 * Description   : 数据采集设备详情信息
	 * </pre>
	 *
	 */
    private List<DevAccessMeasureDo> devAccessMeasureDoList;

	/**
	 * <pre>
	 * Class Method  : getRunMeasPointDoList
	 * Description   : 采集测点运行信息
	 * </pre>
	 *
	 */
    private List<RunMeasPointDo> runMeasPointDoList;

}
