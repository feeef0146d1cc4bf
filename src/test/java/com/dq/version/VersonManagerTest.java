/*
 * Checks the version manager's comparisons of whole numbers and dotted names, the exact messages
 * for rejected names, the trace each mode prints, and the length limit on each name part. It also
 * checks a mode supplied by the caller and the fall back to mode 1 on null. The manager's mode
 * persists between calls, so an @After hook restores mode 1.
 */
package com.dq.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class VersonManagerTest {

	private final VersonManager manager = VersonManager.getInstance();

	@After
	public void backToMode1() {
		// Tests that switch modes would otherwise leave the next test starting from the wrong
		// mode.
		manager.getDefaultVersionMode1();
	}

	@Test
	public void comparesWholeNumbers() {
		assertTrue(manager.versionCompare(3, 2));
		assertFalse(manager.versionCompare(2, 2));
		assertFalse(manager.versionCompare(1, 2));
	}

	@Test
	public void comparesNamesPartByPartAsNumbers() {
		assertTrue(manager.versionCompare("1.10.0", "1.9.0"));
		assertFalse(manager.versionCompare("1.9.0", "1.10.0"));
		assertFalse(manager.versionCompare("1.2.3", "1.2.3"));
		// A fourth part may carry letters: 12rc still outranks 9, while beta passes the format
		// check yet does not outrank 0.
		assertTrue(manager.versionCompare("1.2.3.12rc", "1.2.3.9"));
		assertFalse(manager.versionCompare("1.2.3.beta", "1.2.3.0"));
	}

	@Test
	public void rejectsBadNames() {
		assertRejected(null, "1.0.0", "VersonName is null ! ");
		assertRejected("1.x.0", "1.0.0", "VersonName1 format  error ! ");
		assertRejected("1.0.0", "1.0", "VersonName2 format  error ! ");
		// Both names are well formed, so this rejection comes only from their differing part
		// counts.
		assertRejected("1.0.0", "1.0.0.0", "v1.length!=v2.length ! ");
	}

	@Test
	public void modesPrintTheirTrace() {
		manager.getDefaultVersionMode2();
		assertEquals("VersionImpl2 versionCompare(int v1, int v2)", trace());
		manager.getDefaultVersionMode1();
		assertEquals("VersionImpl1 versionCompare(int v1, int v2)", trace());
	}

	@Test
	public void answersFromCallersOwnModeAndFallsBackToMode1() {
		IVersion always = new IVersion() {
			public boolean versionCompare(int v1, int v2) {
				return true;
			}

			public boolean versionCompare(String v1Name, String v2Name) {
				return true;
			}
		};
		manager.setVersionMode(always);
		assertTrue(manager.versionCompare(1, 2));
		assertTrue(manager.versionCompare("x", "y"));

		manager.setVersionMode(null);
		assertFalse(manager.versionCompare(1, 2));
		assertTrue(manager.getVersionMode() instanceof VersionImpl1);
	}

	@Test
	public void formatLimitsEachPart() {
		// First and second parts allow at most two digits, third and fourth at most four.
		assertTrue(valid("12.0.0"));
		assertFalse(valid("123.0.0"));
		assertTrue(valid("0.12.0"));
		assertFalse(valid("0.123.0"));
		assertTrue(valid("0.0.1234"));
		assertFalse(valid("0.0.12345"));
		assertTrue(valid("0.0.0.1234b"));
		assertFalse(valid("0.0.0.12345"));
		assertFalse(valid("0.a.0"));
	}

	private void assertRejected(String v1Name, String v2Name, String message) {
		try {
			manager.versionCompare(v1Name, v2Name);
			fail("accepted " + v1Name + " and " + v2Name);
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}

	/**
	 * The finally block restores System.out even if the comparison throws, and trim drops the
	 * newline the mode prints.
	 */
	private String trace() {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		try {
			manager.versionCompare(2, 1);
		} finally {
			System.setOut(out);
		}
		return captured.toString().trim();
	}

	private boolean valid(String name) {
		try {
			// Comparing a name with itself leaves the format check as the only way to be rejected.
			manager.versionCompare(name, name);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
