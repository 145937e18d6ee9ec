package app.animation;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A sound pack's XML header, filled by Xml.parse: the pack's name, stream count and version, and
 * one entry per clip with its offset and length in the audio that follows the header, as in
 * <pack name="r1" streams="60" version="1"><sound name="r1_1001" offset="0" length="1644"/></pack>
 */
class SoundConfig extends DefaultHandler
{
	static class SoundEntry
	{
		String name = "";
		int offset = 0;
		int length = 0;
	}

	String packName = "";
	/**
	 * Stays -1 until a pack element has been read.
	 */
	int streamCount = -1;
	int version = -1;
	final Vector<SoundEntry> entries = new Vector<SoundEntry>();

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
	{
		if (localName.equals("pack"))
		{
			packName = attributes.getValue("name");
			// A missing or non-numeric attribute makes parseInt throw NumberFormatException, which
			// ends the parse.
			streamCount = Integer.parseInt(attributes.getValue("streams"));
			version = Integer.parseInt(attributes.getValue("version"));
		}
		else if (localName.equals("sound"))
		{
			SoundEntry entry = new SoundEntry();
			entry.name = attributes.getValue("name");
			entry.offset = Integer.parseInt(attributes.getValue("offset"));
			entry.length = Integer.parseInt(attributes.getValue("length"));
			// Entries keep document order; a repeated name is added again, not replaced.
			entries.add(entry);
		}
	}
}
