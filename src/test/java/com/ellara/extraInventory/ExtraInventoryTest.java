/*
 * Scripts console lines through Server.run and checks the printed output; run captures System.out
 * for one server session. The per-test plugins folder keeps saved data between sessions, so a test
 * can check what a later session loads.
 */
package com.ellara.extraInventory;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the plug-in from target/classes through the stand-in server. */
class ExtraInventoryTest {

	/**
	 * Ends in rows., so USE + "2" grants extraInventory.use and extraInventory.rows.2.
	 */
	static final String USE = "extraInventory.use extraInventory.rows.";

	@TempDir
	File plugins;

	/** Gives back what a server printed for these console lines. */
	String run(String console) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// UTF-8 on both ends keeps the § colour code intact, and the finally restores System.out
		// even when the server throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.run(new File("target/classes"), plugins, new BufferedReader(new StringReader(console)));
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	void quitSavesAndJoinLoadsSizedByHighestRows() throws Exception {
		// The highest rows permission wins: rows.2 and rows.1 give 18 slots, rejoining with only
		// rows.1 shows just slot 0 in 9 slots, and Dan with no rows gets 0.
		String out = run("join Ann " + USE + "2 extraInventory.rows.1\nAnn /inv\nput Ann 0 DIAMOND 3\nput Ann 9 STONE 1\nquit Ann\n"
				+ "join Ann " + USE + "2\nAnn /inv\nquit Ann\njoin Ann " + USE + "1\nAnn /inv\njoin Dan extraInventory.use\nDan /inv");
		assertTrue(out.endsWith("(18 slots): 0=DIAMOND x3 9=STONE x1\nAnn opens Extra Inventory (9 slots): 0=DIAMOND x3\nDan opens Extra Inventory (0 slots):\n"), out);
	}

	@Test
	void invNeedsUse() throws Exception {
		String out = run("join Ann " + USE + "1\nAnn /inv\njoin Bob extraInventory.rows.1\nBob /inv");
		assertTrue(out.endsWith("(9 slots):\n[to Bob] §cyou do not have permission!\n"), out);
	}

	@Test
	void spyOpensOnlinePlayersInventory() throws Exception {
		// bob finds Bob, so the name lookup ignores case.
		String out = run("join Bob " + USE + "1\nBob /inv\nput Bob 0 DIAMOND 3\njoin Ann extraInventory.spy\nAnn /inv spy bob\nAnn /inv spy Cid\njoin Cid\nCid /inv spy Bob");
		assertTrue(out.endsWith("Ann opens Extra Inventory (9 slots): 0=DIAMOND x3\n[to Ann] §cThat player isn't online\n[to Cid] §cyou do not have permission!\n"), out);
	}

	@Test
	void updateResizesAfterPermissionChange() throws Exception {
		// rows.6, added after the join, gives 54 slots after Ann's update; Bob lacks
		// extraInventory.update and is refused.
		String out = run("join Bob " + USE + "3\nBob /inv\nput Bob 0 DIAMOND 3\njoin Ann extraInventory.update\nperm Bob extraInventory.rows.6\nBob /inv update x\nAnn /inv update x\nBob /inv");
		assertTrue(out.endsWith("[to Bob] §cyou do not have permission!\nBob opens Extra Inventory (54 slots): 0=DIAMOND x3\n"), out);
	}

	@Test
	void wrongArgumentCountsGetUsage() throws Exception {
		// The last line names no player, so the console sends it.
		String out = run("join Ann extraInventory.use\nAnn /inv a\njoin Spy extraInventory.spy\nSpy /inv a b c\nSpy /inv a b\n/inv");
		assertTrue(out.equals("[to Ann] §cusage: /inv\n[to Spy] §cusage: /inv spy <player>\n[to Spy] §cusage: /inv spy <player>\n"
				+ "/inv [spy <player> | update <any>]\n"), out);
	}

	@Test
	void stopSavesOnlinePlayers() throws Exception {
		// stop runs onDisable, which must save Ann so that the second session can load her item.
		run("join Ann " + USE + "1\nAnn /inv\nput Ann 0 DIAMOND 3\nstop");
		assertTrue(run("join Ann " + USE + "1\nAnn /inv").endsWith("(9 slots): 0=DIAMOND x3\n"));
	}

	@Test
	void badDataFileReportsErrorAndStillOpens() throws Exception {
		run("join Ann");
		// The first session leaves one data file; overwriting it with "inv: bad" should print an
		// error, open an empty inventory and leave a file with .bad added.
		File[] saved = new File(plugins, "ExtraInventory/data").listFiles();
		Files.writeString(saved[0].toPath(), "inv: bad");
		String out = run("join Ann " + USE + "1\nAnn /inv");
		assertTrue(out.equals("§cError loading " + saved[0].getName() + "!\nAnn opens Extra Inventory (9 slots):\n") && new File(saved[0] + ".bad").exists(), out);
	}
}
