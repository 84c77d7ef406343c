package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 获取测点集合某年的年度统计实时信息请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsYearGetRequest implements BaseRequest<MeasStatInsYearGetResponse> {

	private static final long serialVersionUID = 8574729630354385000L;

	@Override
	public Class<MeasStatInsYearGetResponse> getResponseClass() {
		// Must match the BaseRequest type argument; the Class<...> return type rejects any other
		// literal.
		return MeasStatInsYearGetResponse.class;
	}

	/**
	 * <pre>
	 * Class Method  : getMeasPointId
	 * Description   : 获取 采集测点id
	 * </pre>
	 *
	 */
	@NonNull
	private Long measPointId;

	/**
	 * <pre>
	 * Class Method  : getMeasItemCodeSet
	 * Description   : 获取 测量项目编码
	 * </pre>
	 *
	 */
	@NonNull
	private Set<String> measItemCodeSet;

	/**
	 * <pre>
	 * Class Method  : getYearMeasStat
	 * Description   : 获取 年份
	 * </pre>
	 *
	 */
	@NonNull
	private String yearMeasStat;

	/**
	 * <pre>
	 * Class Method  : getMeasDataSideType
	 * Description   : 获取 采集数据侧别，默认为2
	 * </pre>
	 *
	 */
	private int measDataSideType = 2;

}
