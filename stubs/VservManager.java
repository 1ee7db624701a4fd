// Stand-in for the third-party ad SDK, which can't be had here: it shows no ad, then hands on
// to the MIDlet as the SDK does after its ads.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager
{
	public static boolean startMainApp = false;
	private MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config)
    {
        this.midlet = midlet;
    }

    public void showAtStart()
    {
        startMainApp = true;
        ((GloftBUBA) midlet).constructorMainApp();
        ((GloftBUBA) midlet).startMainApp();
    }

    public void showAtEnd()
    {
        midlet.notifyDestroyed();
    }
}
