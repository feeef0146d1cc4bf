/*
 * Compares two versions, where true means the first is strictly greater.
 */
package com.dq.version;

public interface IVersion {

	public boolean versionCompare(int v1, int v2);
	
	
	public boolean versionCompare(String v1Name, String v2Name);
}
