/*
 * Loads sound clips from a packed asset into a SoundPool and plays them by name. The pack starts
 * with a three-byte length and an encoded XML header, which parseHeader decodes into a SoundConfig
 * listing each clip's name, offset and length. loadSounds then loads each clip from the asset's
 * file descriptor at those offsets and keeps the returned ids in soundHandles. setSoundPool must
 * be called first, since loading, playing and releasing do nothing without a pool.
 */
package app.animation;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import game.GameSettings;
import model.Action;
import common.AppContext;
import util.BufferDecoder;

class SoundManager
{

	private SoundPool soundPool = null;
	private float volume = 1.0f;
	/**
	 * Maps clip names to their pool ids; loadSounds and release lock on this map while changing
	 * it.
	 */
	private final LinkedHashMap<String, SoundHandle> soundHandles = new LinkedHashMap<String, SoundHandle>();
	private String packName = "";
	/**
	 * streamCount and version are -1 until a header is parsed and again after release; a negative
	 * streamCount makes loadSounds load no clips.
	 */
	private int streamCount = -1;
	private int version = -1;
	
	/**
	 * soundId is the pool id from load, and streamId the id of the last play, which release stops.
	 */
	private class SoundHandle
	{
		int soundId = -1;
		int streamId = -1;
	}

	private SoundConfig parseHeader(byte[] buffer, Action action)
	{
		SoundConfig config = null;
		byte[] header;
		try
		{
			// 前三個位元組為標頭長度
			int headerLength = (((buffer[1] & 0xff) << 16) | ((buffer[2] & 0xff) << 8) | 
         (buffer[0] & 0xff));
			// The length's low byte is buffer[0], its middle byte buffer[2] and its high byte
			// buffer[1]; bytes 10 00 01 (hex) give 0x0110, so 272 header bytes starting at offset
			// 3.
			int offset = 3;
			header = new byte[headerLength];
			System.arraycopy(buffer, offset, header, 0, headerLength);
			BufferDecoder.decode(header, headerLength);
			config = new SoundConfig();
			Xml.parse(new String(header), config);
			header = null;
			// action.value carries the offset of the clip data, just past the header, back to
			// loadSounds.
			offset = headerLength + 3;
			action.value = offset;
		} 
		catch (Exception ex)
		{
			// Any failure, such as a buffer shorter than its stated header, is logged and yields
			// null.
			AppContext.logException(ex);
			config = null;
			header = null;
		}
		return config;
	}

	public void setSoundPool(SoundPool soundPool)
	{
		this.soundPool = soundPool;
	}

	public boolean loadSounds(String packName)
	{
		if (soundPool == null)
			return false;
		SoundConfig config = null;
		Action action = new Action();
		byte[] packData = null;
		long offset = 0L;
		FileInputStream stream = null;
		AssetFileDescriptor fileDescriptor = null;
		AssetManager assetManager = null;
		InputStream inputStream = null;
		BufferedInputStream bufferedStream = null;
		try
		{
			assetManager = AppContext.context.getAssets();
			inputStream = assetManager.open(packName);
			bufferedStream = new BufferedInputStream(inputStream, 20480);
			// The whole asset is read into memory only to parse the header; the clips are loaded
			// from the file descriptor opened below.
			packData = GameSettings.readStream(bufferedStream);
			config = parseHeader(packData, action);
			bufferedStream.close();
			bufferedStream = null;
			inputStream = null;
			packData = null;
			if (config != null)
			{
				this.packName = config.packName;
				streamCount = config.streamCount;
				version = config.version;
			} 
			else
				return false;
			fileDescriptor = assetManager.openFd(packName);
			stream = fileDescriptor.createInputStream();
			// Clip offsets count from the end of the header, so each is added to the asset's start
			// offset in its containing file plus the header size.
			offset = fileDescriptor.getStartOffset() + action.value;
			synchronized (soundHandles)
			{
				Enumeration<SoundConfig.SoundEntry> entries = config.entries.elements();
				while (entries.hasMoreElements())
				{
					SoundConfig.SoundEntry entry = entries.nextElement();
					if (streamCount < 0)
						break;
					// Names already in the map are skipped, so a second pack keeps the first clip
					// loaded under a shared name.
					if (soundHandles.containsKey(entry.name))
						continue;
					int soundId = soundPool.load(stream.getFD(), offset + entry.offset, 
					      entry.length, 1);
					// An id of 0 or less means the pool refused the clip; it is left out of the
					// map without failing the load.
					if (soundId > 0)
					{
						SoundHandle soundHandle = new SoundHandle();
						soundHandle.soundId = soundId;
						soundHandles.put(entry.name, soundHandle);
					}
					try
					{
						// Waits 50 ms between clips while still holding the map lock.
						Thread.sleep(50L);
					} 
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}
			}
			stream.close();
			stream = null;
			fileDescriptor.close();
			fileDescriptor = null;
			return true;
		} 
		catch (Exception ex)
		{
			AppContext.logException(ex);
			return false;
		}
		finally
		{
			// Closes whatever a failed read or load left open.
			try
			{
				if (bufferedStream != null)
					bufferedStream.close();
				if (stream != null)
					stream.close();
				if (fileDescriptor != null)
					fileDescriptor.close();
			}
			catch (Exception ex)
			{
				AppContext.logException(ex);
			}
		}
	}

	public synchronized boolean playSound(String name, boolean repeat)
	{
		return playSoundAtRate(name, repeat, 1.0f);
	}

	public synchronized boolean playSoundAtRate(String name, boolean repeat, float rate)
	{
		if (soundPool == null)
			return false;
		SoundHandle soundHandle = soundHandles.get(name);
		if ((soundHandle != null) && (soundHandle.soundId > 0))
		{
			// A loop of -1 repeats until stopped and 0 plays once; the stream id is kept so
			// release can stop it, and 0 means play failed.
			soundHandle.streamId = soundPool.play(soundHandle.soundId, volume, volume, 
             1, repeat ? -1 : 0, rate);
			if (soundHandle.streamId != 0)
				return true;
			else
				return false;
		} 
		else
			return false;
	}

	public void release()
	{
		if (soundPool == null)
			return;
		// Clears the pack details back to their defaults before the clips are stopped and
		// unloaded.
		packName = "";
		streamCount = -1;
		version = -1;
		synchronized (soundHandles)
		{
			for (SoundHandle soundHandle : soundHandles.values())
			{
				// Stops the sound's last stream, then frees the sound before the map is cleared.
				soundPool.stop(soundHandle.streamId);
				soundPool.unload(soundHandle.soundId);
			}
			soundHandles.clear();
		}
	}
}
