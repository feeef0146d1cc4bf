/*
 * Gets the manager, compares version names and whole numbers, then switches to mode 2 and compares
 * again; a malformed name raises an IllegalArgumentException, which is caught and printed.
 */
import com.dq.version.VersonManager;

/**
 * A short example of the library as a caller uses it.
 */
public class Example {

	public static void main(String[] args) {
		VersonManager manager = VersonManager.getInstance();
		System.out.println("1.10.0 > 1.9.0: " + manager.versionCompare("1.10.0", "1.9.0"));
		System.out.println("3 > 5: " + manager.versionCompare(3, 5));

		// Later calls on this manager use mode 2.
		manager.getDefaultVersionMode2();
		System.out.println("mode 2, 2.0.0.1 > 2.0.0.0: " + manager.versionCompare("2.0.0.1", "2.0.0.0"));

		try {
			manager.versionCompare("1.x.0", "1.0.0");
		} catch (IllegalArgumentException e) {
			System.out.println("rejected 1.x.0: " + e.getMessage());
		}
	}
}
