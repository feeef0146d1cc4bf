/*
 * Prints which overload ran to standard output, then passes both arguments unchanged to the
 * comparison inherited from DefaultVersion and returns its result.
 */
package com.dq.version;

class VersionImpl2 extends DefaultVersion {

	@Override
	public boolean versionCompare(int v1, int v2) {
		System.out.println("VersionImpl2 versionCompare(int v1, int v2)");
		return super.versionCompare(v1, v2);
	}

	@Override
	public boolean versionCompare(String v1Name, String v2Name) {
		System.out.println("VersionImpl2 versionCompare(String v1Name, String v2Name)");
		return super.versionCompare(v1Name, v2Name);
	}

}
