/*
 * Drives the plugin end to end: check feeds scripted console lines to Bukkit.main through standard
 * input, captures standard output and expects it between the enable and disable banners. Each test
 * usually ends with list, which prints every living entity as name health/max.
 */
package fr.belberio.health;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class HealthTest {

	void check(String printed, String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			Bukkit.main(null);
		} finally {
			// Restored in finally so that output after a throwing run is no longer captured.
			System.setOut(out);
		}
		assertEquals("Health plugin is ON !\n" + printed + "Health plugin is OFF !\n", bytes.toString("UTF-8"));
	}

	String usage(String action) {
		return "§bTu dois utiliser §6/health §b" + action + " §2<nombre> §a<joueur>\n";
	}

	@Test
	public void playerSetsHisOwnHealth() throws Exception {
		// The max must go up to 30 first, since the stub's setHealth rejects 25 while the default
		// max is 20.
		check("Steve 25.0/30.0\n", "join Steve", "op Steve", "Steve /health max 30", "Steve /health set 25", "list");
	}

	@Test
	public void setsHealthOfOthers() throws Exception {
		check("Steve 9.0/20.0\nAlex 5.0/20.0\nZombie 20.0/20.0\n", "join Steve", "join Alex", "op Alex", "item",
				"spawn Zombie", "health set 2 @e", "health set 25 @e", "Alex /health set 5 @a", "health set 9 sTEVE", "list");
	}

	@Test
	public void setsMaxHealthOfOthers() throws Exception {
		// The expected 10.0/40.0 for Steve relies on setMaxHealth only ever lowering health: once
		// it is clamped to 10, raising the max to 30 and then 40 leaves it at 10.
		check("Steve 10.0/40.0\nZombie 10.0/10.0\n", "join Steve", "item", "spawn Zombie", "health max 10 @e",
				"health max 30 @a", "health max 40 steve", "list");
	}

	@Test
	public void tellsTheUsage() throws Exception {
		check("§bTu devrais plutôt utiliser §6/health §b<action> §2<nombre> §a<joueur>\n" + usage("set") + usage("max"),
				"health", "health set", "health max 5", "stop");
	}

	@Test
	public void changesNothing() throws Exception {
		// Each command should be refused without output: Steve is not op, 25 exceeds the max of
		// 20, a max of 0 is invalid and Alex never joined.
		check("Steve 20.0/20.0\n", "join Steve", "Steve /health set 5", "health set 25 Steve",
				"health max 0 Steve", "health set 5 Alex", "list");
	}

}
