/*
 * Serializable holder pairing a company code with its initial letter through plain accessors; with
 * no serialVersionUID declared, Java derives one from the class structure, so changing its members
 * changes that id.
 */
package com.garlalin.yxy.maindata.dto.response;

import java.io.Serializable;

/**   
 * @Package com.garlalin.yxy.maindata.dto.response 
 */
public class CompanyCodeAndLetterDto implements Serializable {
	/**
	 * @Fields letter : TODO(首字母) 
	 */
	private String letter;
	/**
	 * @Fields companyCode : TODO(企业编码) 
	 */
	private String companyCode;
	public String getLetter() {
		return letter;
	}
	public void setLetter(String letter) {
		this.letter = letter;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

}
