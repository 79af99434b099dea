/*
 * Runs the stub server in its own JVM on the test class path, feeds it scripted join, chat and
 * status lines on standard input, and compares all the text the plugin prints with the expected
 * output.
 */
package me.jb42300.ResourcePackDownloader;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class MainTest {

	static String run(Path folder, String lines) throws Exception{
		// The temp folder becomes the working directory, so the server's plugins folder is created
		// there; closing its input ends the server's read loop, so readAllBytes returns when the
		// process exits.
		Process server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server").directory(folder.toFile()).start();
		server.getOutputStream().write(lines.getBytes());
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes(), "UTF-8");
	}

	@Test
	public void sessionOnDefaultSettings() throws Exception{
		String pack = "A gets http://download.example/resourcepack.zip\n";
		String ask = "A: §4Are you sure you want to download this pack?\n";
		assertEquals(pack + ask + pack + ask + "A: §4You declined this pack!\n", run(Files.createTempDirectory("rp"), "join A\nchat A /rp\nchat A /spawn\nchat A /rpx\nchat A /rp\nchat A /rp\nstatus A DECLINED\nstatus A DOWNLOADED\n"));
	}

	@Test
	public void editedSettingSurvivesRestart() throws Exception{
		Path folder = Files.createTempDirectory("rp");
		// This run gets no input and must leave config.yml behind, since readString below fails if
		// the file is missing.
		run(folder, "");
		Path config = folder.resolve("plugins/ResourcePackDownloader/config.yml");
		Files.writeString(config, Files.readString(config).replace("'true'", "false"));
		assertEquals("", run(folder, "join A\n"));
	}
}
