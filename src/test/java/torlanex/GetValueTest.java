/*
 * Tests GetValue's cost lookups against the FM/Amazon.dimacs tables that Storage, Instance and
 * Price load from paths relative to the working directory. Each lookup test sets chosen indexes in
 * an 82-bit Binary and checks that GetValue returns the entry the loader stored. Storage keys are
 * the set indexes plus one, so bits 22 and 78 give "23-79". Other tests cover keys that are not in
 * a table, the text printed by the main methods, and loaders that stop at a missing file or a
 * malformed line.
 */
package torlanex;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;

import jmetal.encodings.variable.Binary;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetValueTest {
	/**
	 * Each test gets a fresh temporary directory, which is removed after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final GetValue gv = new GetValue();

	/**
	 * The 82 bits cover every index these tests set; the highest is 78.
	 */
	private static Binary bits(int... set) {
		Binary bin = new Binary(82);
		for (int i : set) {
			bin.setIth(i, true);
		}
		return bin;
	}

	private File file(String... lines) throws Exception {
		File f = tmp.newFile();
		// The lines are joined by "\n" with no trailing newline, so the last line ends at end of
		// file.
		Files.write(f.toPath(), String.join("\n", lines).getBytes("UTF-8"));
		return f;
	}

	@Test
	public void storageTableAndLookup() {
		HashMap<String, Double> map = new Storage().getStorage_map("FM/Amazon.dimacs.storage");
		assertEquals(0.125, map.get("23-79"), 1e-9);
		assertEquals(0.125, gv.getStoragecostGB(bits(22, 78), map), 1e-9);
	}

	@Test
	public void instanceTableAndLookup() {
		HashMap<Integer, Instanceele> map = new Instance().getInstance_map("FM/Amazon.dimacs.instance");
		Instanceele e = map.get(48);
		assertEquals(4, e.getInstance_cores());
		assertEquals(15, e.getInstance_ram(), 1e-9);
		assertEquals(80, e.getInstance_defaultStorage());
		assertEquals(13, e.getInstance_ecu(), 1e-9);
		assertEquals(1, e.getInstance_ssdBacked());
		// Setting only bit 60 selects the entry keyed 61.
		assertSame(map.get(61), gv.getInstancePare(bits(60), map));
	}

	@Test
	public void hourlyTableAndLookup() {
		HashMap<String, Double> map = new Price().getPrice15_map("FM/Amazon.dimacs.pri15");
		assertEquals(0.266, map.get("48-64-25-21-15"), 1e-9);
		// The key's final part, 15, comes from none of the set bits.
		assertEquals(0.266, gv.getPricecostHour(bits(47, 63, 24, 20), map), 1e-9);
	}

	@Test
	public void upfrontTableAndLookup() {
		HashMap<String, String> map = new Price().getPrice_map("FM/Amazon.dimacs.pri");
		assertEquals("1032-0.088", map.get("48-64-25-21-73"));
		assertEquals("1032-0.088", gv.getPriceupfrontCost(bits(47, 63, 24, 20, 72), map));
	}

	@Test
	public void mainsRunFromProjectRoot() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush is on, so each println reaches the buffer at once.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			GetValue.main(new String[0]);
			Storage.main(new String[0]);
			Instance.main(new String[0]);
			Price.main(new String[0]);
		} finally {
			// System.out is restored even if a main method throws, so later tests still print to
			// the console.
			System.setOut(out);
		}
		String text = buf.toString("UTF-8");
		assertFalse(text, text.contains("Exception"));
		assertTrue(text.contains("\n0.125\n"));
		assertTrue(text.contains("：32\n"));
		// With limit -1, split keeps trailing empty strings, so the piece count minus one equals
		// the number of matches, even when a match ends the text.
		assertEquals(2, text.split("\n0.266\n", -1).length - 1);
		assertEquals(2, text.split("\n1032-0.088\n", -1).length - 1);
		assertTrue(text.contains("24-71##s3_infrequent==0.0125"));
	}

	@Test
	public void storageKeyBranches() {
		HashMap<String, Double> map = new Storage().getStorage_map("FM/Amazon.dimacs.storage");
		assertEquals(0.023, gv.getStoragecostGB(bits(23, 63), map), 1e-9);
		assertEquals(0.05, gv.getStoragecostGB(bits(22, 63, 78), map), 1e-9);
		// When only one bit of the pair 22 and 78 is set, the lookup yields -1.
		assertEquals(-1, gv.getStoragecostGB(bits(63), map), 1e-9);
		assertEquals(-1, gv.getStoragecostGB(bits(22), map), 1e-9);
	}

	@Test
	public void instanceBranches() {
		HashMap<Integer, Instanceele> map = new Instance().getInstance_map("FM/Amazon.dimacs.instance");
		// Bits 28 and 47 are both set, and the result is the entry keyed 29.
		assertSame(map.get(29), gv.getInstancePare(bits(28, 47), map));
		assertNull(gv.getInstancePare(bits(22), map));
	}

	@Test
	public void priceLookupsMissing() {
		HashMap<String, Double> hourly = new Price().getPrice15_map("FM/Amazon.dimacs.pri15");
		// Only three of the four bits are set, so the hourly lookup yields -1.
		assertEquals(-1, gv.getPricecostHour(bits(47, 63, 24), hourly), 1e-9);
		HashMap<String, String> upfront = new Price().getPrice_map("FM/Amazon.dimacs.pri");
		// Bit 73 makes the last part 74, which the table lacks, so the result is null.
		assertNull(gv.getPriceupfrontCost(bits(47, 63, 24, 20, 73), upfront));
	}

	@Test
	public void loadersStopAtErrors() throws Exception {
		String missing = new File(tmp.getRoot(), "missing").getPath();
		assertTrue(new Storage().getStorage_map(missing).isEmpty());
		assertTrue(new Instance().getInstance_map(missing).isEmpty());
		assertTrue(new Price().getPrice15_map(missing).isEmpty());
		assertTrue(new Price().getPrice_map(missing).isEmpty());

		HashMap<String, Double> storage = new Storage().getStorage_map(
				file("23-64##a==0.05", "bad", "23-65##b==0.10").getPath());
		// Loading stops at the "bad" line, so the 23-65 entry after it is never read.
		assertEquals("{23-64=0.05}", storage.toString());
		HashMap<Integer, Instanceele> inst = new Instance().getInstance_map(
				file("29##a==1-b==2-c==3-d==4-e==0", "30##a==1-b==2", "31##a==1-b==2-c==3-d==4-e==0").getPath());
		// The second line has only two fields, so loading ends there and 31 is skipped.
		assertEquals("[29]", inst.keySet().toString());
		HashMap<String, Double> hourly = new Price().getPrice15_map(
				file("48-64-25-21-15##m==0.2", "bad", "61-64-25-21-15##m==0.3").getPath());
		assertEquals("{48-64-25-21-15=0.2}", hourly.toString());
		HashMap<String, String> upfront = new Price().getPrice_map(
				file("48-64-25-21-73##u==1-h==0.1", "48-64-25-21-74##u==2", "48-64-25-21-75##u==3-h==0.3").getPath());
		// The values after each "==" are joined by "-", giving "1-0.1"; the two-field line ends
		// loading.
		assertEquals("{48-64-25-21-73=1-0.1}", upfront.toString());
	}
}
