/*
 * Entry point that sends the MIDlet lifecycle either to the game code in h or to VservManager ads,
 * depending on the static VservManager.startMainApp flag. Until that flag is set, startApp builds
 * one config table and calls showAtStart, and pauseApp does nothing. destroyApp opens h.exitUrl
 * when it has at least five characters and then asks for the end ad. The two running flags and
 * configHashTable are static, so they are shared across every call.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GloftBUBA extends MIDlet 
{
	static MIDlet vservMidlet;
	static Hashtable configHashTable;
	static boolean isStartInstanceRunning = false;
	static boolean isEndInstanceRunning = false;


    /**
     * Constructor
     */
    public GloftBUBA()
    {
    }

    public void constructorMainApp()
	{
	}
	public final void startMainApp()
	{        
        // Only the first MIDlet is kept here; destroyApp later calls platformRequest through it.
        if (h.midlet == null)
            h.midlet = this;

        // The new h() result is discarded and h.instance is read on the next line, so this path
        // expects that constructor to fill it.
        if (h.instance == null)
        {
            new h();
            Display.getDisplay(this).setCurrent(h.instance);
        }
        // Cleared on every start, so a resume after pauseMainApp unpauses too.
        h.paused = false;
        // Only one thread is started; a resume reuses it.
        if (h.thread == null)
        {
            h.thread = new Thread(h.instance);
            h.thread.start();
        }
        h.a(h.d_7, 7);
    }

    /**
     * Pairs with startMainApp, calling h.a with 6 where start uses 7.
     */
    public final void pauseMainApp()
    {
        h.paused = true;
        h.a(h.d_7, 6);
    }

        /**
     * StartApp
     */
    protected void startApp() 
	{
		if( VservManager.startMainApp )
	    {
			startMainApp();
        }
        else
        {
            // Repeated startApp calls before the flag is set create no second manager.
            if (isStartInstanceRunning)
            return;
        
		    isStartInstanceRunning = true;
            
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
		    configHashTable.put("staticAdTemplate", "staticAd_start.txt");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("showAds", "true");
            new VservManager(GloftBUBA.this, configHashTable).showAtStart();
     }
    }

    /**
     * Pause
     */
    public final void pauseApp() 
    {	
		// While the flag is false, pause is ignored.
		if(!VservManager.startMainApp)
        {   
  			return;
        }
        pauseMainApp();

    }

    /**
     * Destroy: opens the pending platform request, then shows the end ad once
     */
    public final void destroyApp(boolean flag) 
	{
        // Null short-circuits the length test; any exception is swallowed so the end ad still
        // runs.
        if (h.exitUrl!=null && h.exitUrl.length()>=5)
        try
        {
            h.midlet.platformRequest(h.exitUrl);
        }
        catch (Exception e)
        {
        }

        GloftBUBA.vservMidlet = GloftBUBA.this;

            // Later calls still make the platform request but build no second end ad.
            if(isEndInstanceRunning)
          	  return;
            isEndInstanceRunning = true;

            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            new VservManager(GloftBUBA.vservMidlet, configHashTable).showAtEnd();
    }
}
