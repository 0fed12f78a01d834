/*
 * Runs the GetCoords plug-in inside the ConsoleServer stub, in a fresh temporary folder for each
 * test. The tests type console lines and check the chat text players received and the contents of
 * locations.txt. Before each test, Alex joins at 10.4 64.6 -20.5 and is made operator, and Steve
 * joins at 1 2 3. type clears the captured output before every line, so each result holds only
 * that line's messages.
 */
package solvedex.getcoords;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GetCoordsTest {
	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleServer server;

	@BeforeEach
	void start() throws Exception {
		server = new ConsoleServer(folder, new PrintStream(out, true));
		// The fractional position shows how coordinates become whole numbers: the tests expect 10,
		// 65 and -20. Truncating would have given 64 for Y.
		type("join Alex 10.4 64.6 -20.5");
		type("join Steve 1 2 3");
		type("op Alex");
	}

	// What the players were sent for one console line, without colour codes
	private String type(String line) {
		out.reset();
		server.run(line);
		// ChatColor prints as the section sign plus one code character, so removing each such pair
		// leaves plain text to compare.
		return out.toString().replaceAll("\u00A7.", "");
	}

	private File locationsFile() {
		return new File(folder, "plugins/GetCoords/locations.txt");
	}

	@Test
	void enableCreatesTheFileAndRegistersTheCommands() {
		assertTrue(locationsFile().isFile());
		for (String command : new String[] {"getcoords", "getcoordsq", "showlocations", "delcoords", "addcoords"}) {
			// An unregistered command prints "Unknown command" with no player prefix, so a reply
			// addressed to Alex proves the command has an executor.
			assertTrue(type("Alex /" + command).startsWith("[Alex] "), command);
		}
	}

	@Test
	void getcoordsShowsTheCoordsAndTellsThePlayer() {
		String said = type("Steve /GetCoords Alex");
		assertTrue(said.contains("[Steve] X: 10\n[Steve] Y: 65\n[Steve] Z: -20"), said);
		assertTrue(said.contains("[Alex] Player Steve used /GetCoords"), said);
	}

	@Test
	void getcoordsqShowsTheCoordsQuietly() {
		String said = type("Alex /getcoordsq Steve");
		assertTrue(said.contains("[Alex] X: 1\n[Alex] Y: 2\n[Alex] Z: 3"), said);
		assertFalse(said.contains("[Steve]"), said);
	}

	@Test
	void addcoordsAddsByCoordsAndHere() {
		type("Alex /AddCoords home 10 64 -20");
		assertTrue(type("Alex /addcoords here spawn").contains("Adding new location spawn at 10 65 -20."));
		String said = type("Alex /showlocations");
		assertTrue(said.contains("Name: home at location X: 10, Y: 64 and Z: -20"), said);
		assertTrue(said.contains("Name: spawn at location X: 10, Y: 65 and Z: -20"), said);
	}

	@Test
	void showlocationsShowsEachLocationOnce() {
		type("Alex /addcoords home 10 64 -20");
		type("Alex /showlocations");
		// Splitting around one occurrence gives two pieces. The earlier showlocations must not
		// duplicate the entry, because load skips lines it already holds.
		assertEquals(2, type("Alex /showlocations").split("Name: home").length);
	}

	@Test
	void delcoordsRemovesFromListAndFile() throws Exception {
		type("Alex /addcoords home 10 64 -20");
		type("Alex /addcoords spawn 1 2 3");
		assertTrue(type("Alex /delcoords home").contains("Location is removed from the list."));
		assertFalse(type("Alex /showlocations").contains("home"));
		// Each location is stored as name%X%Y%Z on its own line, and the file must already be
		// rewritten without the deleted entry.
		assertEquals("spawn%1%2%3\n", Files.readString(locationsFile().toPath()));
	}

	@Test
	void disableSavesForTheNextStart() throws Exception {
		type("Alex /addcoords home 10 64 -20");
		// stop calls onDisable and returns false. start() then builds a new server on the same
		// folder, so home appears only if it reached the file.
		assertFalse(server.run("stop"));
		start();
		assertTrue(type("Alex /showlocations").contains("Name: home"));
	}

	@Test
	void getcoordsCommandsRejectBadArguments() {
		for (String command : new String[] {"/getcoords", "/getcoordsq"}) {
			// Lowercasing lets the check match whatever case the usage text starts with.
			assertTrue(type("Alex " + command).toLowerCase().contains("usage: " + command + " playername"), command);
			assertTrue(type("Alex " + command + " Steve Alex").contains("You entered more than one word."), command);
			assertTrue(type("Alex " + command + " Herobrine").contains("That player could not be found."), command);
		}
	}

	@Test
	void nonOperatorsAreRefused() {
		type("Alex /addcoords home 10 64 -20");
		assertTrue(type("Steve /getcoordsq Alex").contains("You don't have permissions to use that command!"));
		assertTrue(type("Steve /delcoords home").contains("You don't have permission to do that!"));
		// An exact match shows the non-operator got only the usage line, with no location added.
		assertEquals("[Steve] /addcoords name X Y Z or /addcoords here name\n", type("Steve /addcoords here spawn"));
		assertTrue(type("Alex /showlocations").contains("Name: home"));
	}

	@Test
	void addcoordsRejectsBadArguments() {
		assertTrue(type("Alex /addcoords home x 64 -20").contains("One of your coords doesn't contain a number"));
		assertTrue(type("Alex /addcoords home 10 64").contains("You are missing one or more of the arguments"));
		assertTrue(type("Alex /addcoords home 10 64 -20 5").contains("You have provided too many arguments"));
		// None of the rejected lines may have stored a location.
		assertFalse(type("Alex /showlocations").contains("Name:"));
	}

	@Test
	void delcoordsWithoutNameOrLocations() {
		// With no name, only the usage line is sent.
		assertEquals("[Alex] /delcoords name\n", type("Alex /delcoords"));
		assertTrue(type("Alex /delcoords home").contains("There are currently no locations in the list."));
	}
}
