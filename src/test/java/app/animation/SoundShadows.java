package app.animation;

import android.media.SoundPool;
import android.util.Xml;

import java.io.FileDescriptor;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * The shadows a test lists to load the sound packs under Robolectric:
 * {@code @Config(shadows = {SoundShadows.PackPool.class, SoundShadows.SaxXml.class})}.
 */
public class SoundShadows {
	/** Runs start, then waits for the sound bank's loader thread, if start began one. */
	public static void runAndJoinLoader(Runnable start) throws InterruptedException {
		// Threads alive before start are skipped; a new thread at minimum priority is taken to be
		// the loader.
		Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		start.run();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getPriority() == Thread.MIN_PRIORITY) {
				// Waits at most 20 seconds per thread, so a hung loader cannot block the run for
				// ever.
				thread.join(20000);
			}
		}
	}

	/** Robolectric's SoundPool shadow, with loads by descriptor, plays, stops and unloads recorded. */
	@Implements(SoundPool.class)
	public static class PackPool extends ShadowSoundPool {
		public final List<long[]> loads = new ArrayList<long[]>();
		public final List<Integer> played = new ArrayList<Integer>();
		public final Set<Integer> stopped = new HashSet<Integer>();
		public final Set<Integer> unloaded = new HashSet<Integer>();

		@Implementation
		protected int load(FileDescriptor fd, long offset, long length, int priority) {
			loads.add(new long[] {offset, length});
			// Sound ids start at 1 in load order, so a test can map an id back to its header
			// entry.
			return loads.size();
		}

		@Implementation
		protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerIId) {
			played.add(soundId);
			// Stream ids are 100 plus the play count: 101, 102 and 103 for three plays.
			return 100 + played.size();
		}

		@Implementation
		protected void stop(int streamId) {
			stopped.add(streamId);
		}

		@Implementation
		protected boolean unload(int soundId) {
			// A second unload of the same id returns false.
			return unloaded.add(soundId);
		}
	}

	/** Xml.parse runs Android's native expat, which the host lacks: the JVM's own SAX parser stands in. */
	@Implements(Xml.class)
	public static class SaxXml {
		@Implementation
		public static void parse(String xml, ContentHandler handler) throws Exception {
			SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
			// Namespace aware, so the handler receives local names.
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(handler);
			reader.parse(new InputSource(new StringReader(xml)));
		}
	}
}
