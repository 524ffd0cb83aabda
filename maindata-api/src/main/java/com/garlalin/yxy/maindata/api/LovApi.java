package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.maindata.dto.response.LovDto;

import java.util.List;

/**
 * queryLovs accepts a language argument but queryLov does not. A single lookup therefore cannot be
 * narrowed by language through this interface.
 */
public interface LovApi {

	/**
	 * @param lovType
	 * @param lovValue
	 * @param language
	 * @return
	 */
	List<LovDto> queryLovs(String lovType, String lovValue, String language);

	/**
	 * @param lovType
	 * @param lovValue
	 * @return
	 */
	LovDto queryLov(String lovType, String lovValue);

}
