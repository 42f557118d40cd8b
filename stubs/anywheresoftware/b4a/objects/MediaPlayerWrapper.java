// Stand-in for the B4A runtime library: plays one sound file with android.media.MediaPlayer;
// the end of playback raises (event name)_complete.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	public MediaPlayer getObject() {
		return player;
	}

	public void Initialize2(BA ba, String eventName) {
		player = new MediaPlayer();
		player.setOnCompletionListener(mp -> ba.raiseEvent(this, eventName.toLowerCase(BA.cul) + "_complete"));
	}

	/** Loads a file of the app's assets when dir is File.getDirAssets(), else of the file system. */
	public void Load(String dir, String fileName) throws java.io.IOException {
		player.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			try (android.content.res.AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else {
			player.setDataSource(new java.io.File(dir, fileName).getPath());
		}
		player.prepare();
	}

	public void SetVolume(float left, float right) {
		player.setVolume(left, right);
	}

	public void Play() {
		player.start();
	}

	public void Pause() {
		if (player.isPlaying())
			player.pause();
	}

	/** Stops playback and rewinds, so that Play starts again from the beginning. */
	public void Stop() {
		Pause();
		player.seekTo(0);
	}

	/** Frees the native player; it must be initialized again before further use. */
	public void Release() {
		player.release();
	}

	public boolean IsPlaying() {
		return player.isPlaying();
	}

	public void setPosition(int position) {
		player.seekTo(position);
	}

	public int getDuration() {
		return player.getDuration();
	}
}
