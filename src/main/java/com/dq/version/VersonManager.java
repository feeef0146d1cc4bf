/*
 * A single instance, created eagerly, passes each comparison to a replaceable IVersion, which is
 * VersionImpl1 at first. Both getDefaultVersionMode methods replace the current one and return it,
 * and setVersionMode installs any implementation. If it is set to null, the next call to
 * getVersionMode installs VersionImpl1 again.
 */
package com.dq.version;

public class VersonManager implements IVersion {

	private static VersonManager versonManager = new VersonManager();

	private  IVersion version;

	private  VersonManager() {
		getDefaultVersionMode1();
	}

	public static VersonManager getInstance() {
		return versonManager;
	}

	public  IVersion getVersionMode() {
		if(version==null) {
			getDefaultVersionMode1();
		}
		return version;
	}

	public IVersion setVersionMode(IVersion iVersion) {
		this.version = iVersion;
		return iVersion;
	}

	public IVersion getDefaultVersionMode1() {
		version = new VersionImpl1();
		return version;
	}

	public IVersion getDefaultVersionMode2() {
		version = new VersionImpl2();
		return version;
	}

	@Override
	public boolean versionCompare(int v1, int v2) {
		return getVersionMode().versionCompare(v1, v2);
	}

	@Override
	public boolean versionCompare(String v1Name, String v2Name) {
		return getVersionMode().versionCompare(v1Name, v2Name);
	}

}
