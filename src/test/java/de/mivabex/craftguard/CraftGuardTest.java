/*
 * Runs the plugin end to end through the stub server: each run feeds script lines to Bukkit.main
 * on standard input, captures standard output, and the tests compare it with the expected chat
 * replies or event verdicts. The config file is deleted before each test, but a file written in
 * one run stays for later runs of the same test.
 */
package de.mivabex.craftguard;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class CraftGuardTest {
	private File config = new File("plugins/CraftGuard/config.yml");

	@Before
	public void reset() {
		config.delete();
	}

	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"world", "lobby"});
		return out.toString("UTF-8");
	}

	private String inLobby(String lines) throws Exception {
		run("craftguard add lobby");
		// Puts a in lobby, c and d in world, and op in lobby as an operator, since any fourth word
		// on a join line makes the player an operator.
		return run("join a lobby\njoin c world\njoin d world\njoin op lobby op\n" + lines);
	}

	@Test
	public void enable() throws Exception {
		run("");
		assertEquals("worlds: []\n", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void add() throws Exception {
		String usage = "[console] §c/craftguard <add/remove> <world>\n";
		// The non-operator a is refused, and both the bare add and the unknown list subcommand
		// print the usage line.
		assertEquals("[console] §7Die Welt §elobby §7wurde hinzugefügt.\n[console] §cDiese Welt existiert nicht!\n[console] §cDiese Welt steht bereits auf der Liste!\n[a] §cDazu hast du keine Rechte!\n" + usage + usage,
				run("craftguard add lobby\ncraftguard add moon\ncraftguard add lobby\njoin a world\na craftguard add world\ncraftguard add\ncraftguard list lobby"));
	}

	@Test
	public void remove() throws Exception {
		assertEquals("[console] §7Die Welt §elobby §7wurde entfernt.\n[console] §cDiese Welt steht nicht auf der Liste!\n", inLobby("craftguard remove lobby\ncraftguard remove lobby"));
	}

	@Test
	public void fall() throws Exception {
		assertEquals("cancelled\nallowed\n", inLobby("fall a\nfall c"));
	}

	@Test
	public void pvp() throws Exception {
		// For shoot, op is found as the attacker through the projectile's shooter; c hitting d in
		// world is allowed.
		assertEquals("cancelled\ncancelled\nallowed\n", inLobby("hit op a\nshoot op a\nhit c d"));
	}

	@Test
	public void build() throws Exception {
		assertEquals("cancelled\ncancelled\nallowed\nallowed\nallowed\nallowed\n", inLobby("break a\nplace a\nbreak op\nplace op\nbreak c\nplace c"));
	}
}
