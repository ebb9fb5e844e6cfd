/*
 * Exposes a set of labels as static getters, each returning the TextResources value unchanged,
 * with no locale choice, caching or fallback.
 */
package net.sellelin.niofile.libs.adsbase.strings;

import net.sellelin.niofile.libs.adsbase.TextResources;

public class StringFacade {
	/**
	 * Unlike LocalizedStrings, this class catches no exception and applies no empty-string
	 * default, so a null or exception from TextResources reaches the caller as is.
	 */
	public static String getCurrencyLabel(){
		return TextResources.currencyLabel();
	}
	public static String getPrimaryLabel(){
		return TextResources.primaryLabel();
	}
	public static String getSecondaryLabel(){
		return TextResources.secondaryLabel();
	}
	
	public static String getTertiaryLabel(){	
		return TextResources.tertiaryLabel();
	}
	public static String getQuaternaryLabel(){
		return TextResources.quaternaryLabel();
	}
	
	public static String getQuinaryLabel(){	
		return TextResources.quinaryLabel();
	}
	
	public static String getSenaryLabel(){
		return TextResources.senaryLabel();		
	}
	public static String getSeptenaryLabel(){
		return TextResources.septenaryLabel();
	}
	
	public static String getOctonaryLabel(){	
		return TextResources.octonaryLabel();
	}
	
	public static String getNonaryLabel(){	
		return TextResources.nonaryLabel();
	}
	public static String getDecimalLabel(){	
		return TextResources.decimalLabel();
	}
	
	public static String getUndecimalLabel(){
		return TextResources.undecimalLabel();
	}
	public static String getDuodecimalLabel(){
		return TextResources.duodecimalLabel();
	}
	public static String getTridecimalLabel(){
		return TextResources.tridecimalLabel();
	}
	public static String getQuattuordecimalLabel(){	
		// Like every getter here, this one calls TextResources afresh on each call rather than
		// storing the result.
		return TextResources.quattuordecimalLabel();
	}

}
