/*
 * Decides whether one version is strictly greater than another, for plain ints or for dotted
 * version strings. Each string is split on dots, checked by checkFormat, turned into ints by
 * Format, and the two arrays are compared part by part from the left, so the first differing part
 * decides.
 */
package com.dq.version;

abstract class DefaultVersion implements IVersion {

	@Override
	public boolean versionCompare(int v1, int v2) {
		if (v1 > v2) {
			return true;
		}
		return false;
	}

	@Override
	public boolean versionCompare(String v1Name, String v2Name) {
		if (v1Name == null || v2Name == null) {
			throw new IllegalArgumentException("VersonName is null ! ");
		}

		String[] v1 = v1Name.split("\\.");
		String[] v2 = v2Name.split("\\.");

		if (!((v1.length >= 3 && v1.length <= 4) && checkFormat(v1))) {
			throw new IllegalArgumentException("VersonName1 format  error ! ");
		}

		if (!((v2.length >= 3 && v2.length <= 4) && checkFormat(v2))) {
			throw new IllegalArgumentException("VersonName2 format  error ! ");
		}

		if (v1.length != v2.length) {
			throw new IllegalArgumentException("v1.length!=v2.length ! ");
		}


	int[]	v1s = Format(v1);
	int[] v2s = Format(v2);

		for (int i = 0; i < v1s.length; i++) {
			if (v1s[i] > v2s[i]) {
				return true;
			}
			if (v1s[i] < v2s[i]) {
				return false;
			}
		}
		// Equal versions, such as "1.2.3" and "1.2.3", give false.
		return false;
	}

	protected int[] Format(String[] nums) {
		int[] num2 = new int[nums.length];
		// Assumes checkFormat has already passed, so every parse here succeeds.
		if (nums.length == 3) {
			for (int i = 0; i < nums.length; i++) {
				num2[i] = Integer.parseInt(nums[i]);
			}
			return num2;
		} else if (nums.length == 4) {
			for (int i = 0; i < nums.length-1; i++) {
				num2[i] = Integer.parseInt(nums[i]);
			}

		// the fourth part may carry a suffix; only its digits count
		String	digits = nums[3].replaceAll("[^0-9]", "");
		// A fourth part with no digits, such as "rc", becomes 0, while "12b" becomes 12.
		if(digits.length()>0){
			num2[3] = Integer.parseInt(digits);
			return num2;
		}else{
			num2[3] =0;
			return num2;
		}



		}
		return num2;
	}

	protected boolean checkFormat(String[] nums) {
		boolean valid = true;
		try {

			if (nums.length == 3) {
				for (int i = 0; i < nums.length; i++) {

					Integer.parseInt(nums[i]);
					// The first two parts allow at most two characters and the third at most four,
					// so "10.20.3000" passes but "100.1.1" fails.
					if( i == 2){
						if(nums[i].length()>4){
							valid=false;
						}
					}else {
						if(nums[i].length()>2){
						valid=false;
					}
					}

				}
			} else if (nums.length == 4) {

				for (int i = 0; i < nums.length-1; i++) {

					Integer.parseInt(nums[i]);

					if( i == 2){
						if(nums[i].length()>4){
							valid=false;
						}
					}else {
						if(nums[i].length()>2){
							valid=false;
						}
					}
				}
			// The fourth part is never parsed whole, so letters are allowed, but at most four
			// digits are.
			String digits = nums[3].replaceAll("[^0-9]", "");
				if(digits.length()>4){
					valid=false;
				}
			}



		} catch (Exception e) {
			// A part that is not a number throws while parsing, and that marks the input invalid.
			valid = false;
		}
		return valid;
	}

}
