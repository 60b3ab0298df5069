/*
 * Shows one record of the local SQLite table, picked by the barcode that main_panel holds, as an
 * editable form, and saves the edits back to that record; the B4A runtime drives it as an Android
 * activity. onCreate builds the process-wide BA once, sets a full-screen window and polls through
 * WaitForLayout until the layout has a nonzero width. afterFirstLayout then builds the activity
 * BA, runs _globals and raises activity_create. That event starts ResumableSub_Activity_Create,
 * which loads the layouts, queries the record by ID and fills the text fields, radio buttons,
 * check boxes and three spinners. The event handlers keep the static strings _unit_update,
 * _jenis_catalyst, _sf, _reactor, _bed and _bin in step with the controls. button1_click checks
 * those strings and writes an UPDATE, and a long click on labelrefresh blanks the same columns
 * once the user confirms; every handler reaches the controls through mostCurrent.
 */
package com.dorvinex.swatracker.mrcsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem; fullScreen and
 * includeTitle below are constants, so the window style is fixed when the class is compiled.
 */
public class update_panel extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every
	 * underscore handler reads controls through it, so they assume a live instance.
	 */
	public static update_panel mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout step runs once per creation; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
	/**
	 * Built once per process in onCreate and reused by later instances; it dispatches each named
	 * event to the matching underscore method.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs; onResume relies on that null to tell creation apart
	 * from a later resume.
	 */
	BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and keep a single copy alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA paused.
     */
    public static boolean dontPause;
    /**
     * Null means not looked up yet; the first key press caches whether the keypress sub exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public com.dorvinex.swatracker.mrcsb.b4xfloattextfield _b4xfloattextfield1 = null;
public com.dorvinex.swatracker.mrcsb.b4xfloattextfield _b4xfloattextfield2 = null;
public com.dorvinex.swatracker.mrcsb.b4xfloattextfield _b4xfloattextfield3 = null;
public com.dorvinex.swatracker.mrcsb.b4xfloattextfield _b4xfloattextfield4 = null;
public com.dorvinex.swatracker.mrcsb.b4xfloattextfield _b4xfloattextfield5 = null;
public com.dorvinex.swatracker.mrcsb.b4xfloattextfield _b4xfloattextfield6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobuttoncru2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobuttonisom = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobuttonmg3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxr264 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxi82 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxem7210 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxem7320 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxem7525 = null;
/**
 * The UNIT_NO value to save, either "CRU-2", "ISOM", "MG3" or empty; the loader and the radio
 * button handlers set it.
 */
public static String _unit_update = "";
/**
 * The TYPE_CATALYST value to save; any of the three EM values makes reactor, bed and bin mandatory
 * in button1_click.
 */
public static String _jenis_catalyst = "";
/**
 * The SF value to save: "S", "F", or "SF" when the loaded record held neither letter.
 */
public static String _sf = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewqrcode = null;
public ice.zxing.b4aZXingLib _zx = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxsolid = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxfine = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelheight = null;
public com.dorvinex.swatracker.mrcsb.b4xfloattextfield _b4xfloattextfield7 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * The record ID parsed from the barcode; only the SELECT in the loader uses it.
 */
public static int _dblval = 0;
/**
 * Empty means the spinner shows its placeholder at index 0; the itemclick handlers set these
 * strings.
 */
public static String _reactor = "";
public static String _bin = "";
public static String _bed = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerreactor = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerbed = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerbin = null;
public com.dorvinex.swatracker.mrcsb.b4xfloattextfield _b4xfloattextfieldremarks = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelrefresh = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _label1 = null;
public b4a.example.dateutils _dateutils = null;
public com.dorvinex.swatracker.mrcsb.main _main = null;
public com.dorvinex.swatracker.mrcsb.starter _starter = null;
public com.dorvinex.swatracker.mrcsb.main_panel _main_panel = null;
public com.dorvinex.swatracker.mrcsb.container _container = null;
public com.dorvinex.swatracker.mrcsb.shipment _shipment = null;
public com.dorvinex.swatracker.mrcsb.localdb _localdb = null;
public com.dorvinex.swatracker.mrcsb.localtable _localtable = null;
public com.dorvinex.swatracker.mrcsb.update_forms _update_forms = null;
public com.dorvinex.swatracker.mrcsb.synchronize_server _synchronize_server = null;
public com.dorvinex.swatracker.mrcsb.view_container _view_container = null;
public com.dorvinex.swatracker.mrcsb.httputils2service _httputils2service = null;
public com.dorvinex.swatracker.mrcsb.xuiviewsutils _xuiviewsutils = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // The first creation in the process builds the process BA and loads the table of sub names, so
    // events can find methods by name; the screen density sets the layout scale.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.dorvinex.swatracker.mrcsb", "com.dorvinex.swatracker.mrcsb.update_panel");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (update_panel).");
            p.finish();
		}
    }
    // Marked paused until afterFirstLayout raises resume, so events raised in the meantime are
    // held back.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Window features must be requested before setContentView, which follows a few lines down.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
    }
		// Drops the link to any old activity BA so nothing uses a finished instance's BA before
		// the new one exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true; wl is handed
        // to that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0. Once the layout is measured it
	 * pins the layout params to the measured size, sets the flag and runs afterFirstLayout a
	 * single time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent becomes null when the activity pauses, and this stops the polling.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing height and width to the measured values gives layouts loaded later a concrete
			// parent size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorvinex.swatracker.mrcsb", "com.dorvinex.swatracker.mrcsb.update_panel");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View IDs restart from zero for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.dorvinex.swatracker.mrcsb.update_panel", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run through main's initializeProcessGlobals, found by reflection; any
        // failure turns into a RuntimeException that aborts creation.
        initializeProcessGlobals();		
        // _globals must run before activity_create because it creates the wrappers that LoadLayout
        // then binds to views.
        initializeGlobals();
        
        BA.LogInfo("** Activity (update_panel) Create, isFirst = " + isFirst + " **");
        // This reaches _activity_create, whose resumable sub may return at its Sleep before the
        // form is complete.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create event can start another activity or replace this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (update_panel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection, so items added during activity_create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// A hook that returns true takes over menu building. With no items the method returns
		// false and no menu is shown.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The action bar home button is enabled by reflection, and only when an
                // actionbarhomeclick sub exists.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is the platform's SHOW_AS_ACTION_IF_ROOM, so the item sits
				        // on the action bar when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul because events are matched by lowercase sub
			// name.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises its own event and consumes the click; any other item goes to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true so the menu is shown after the hook has had a chance to change it.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu}); 
        return true;
        
    }  
	protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "<name>_click" with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class so callers can pass it to StartActivity, as button1_click does with
     * main_panel.
     */
    public static Class<?> getObject() {
		return update_panel.class;
	}
	/**
	 * A hook runs first, then activity_keypress if that sub exists; a false result lets the
	 * platform handle the key.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the keypress event runs later from
			// the handler queue, where runDirectly decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
		            return true;
			}
		}
        return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the sub handled the key; a false result on Back finishes
			// the activity, and any other key returns false.
			if (res == null || res == true)
	            return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Works like the key-down path, but without the delayed Back case and without finishing on
	 * false.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
	            return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpHandler(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when creation has not finished (_activity is still null) or when a newer
        // instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, and UserClosed carries
		// isFinishing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (update_panel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (update_panel) Pause event (activity is not paused). **");
        if (update_panel.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembers an instance that paused without finishing, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting puts the resume event after the current message handling; ResumeMessage
        	// drops it if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * A weak reference keeps a queued message from holding a destroyed activity in memory.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (update_panel) Resume **");
		    if (mostCurrent != null)
		    	processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is forwarded to the process BA for routing; the hook receives only the two
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the "globals" event, which _globals handles.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised as its own event, paired with whether its grant code is 0, the
        // platform's PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Reflection finds main by package name; a missing class or method becomes a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static void  _activity_create(boolean _firsttime) throws Exception{
// The parent is null because the sub reaches every control through mostCurrent; resume runs states
// until the first Sleep or until the end.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Loads the layouts and fills the form from the record of the scanned barcode.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.dorvinex.swatracker.mrcsb.update_panel parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
/**
 * The loop fields are shared by the three for loops in sequence; they are fields so their values
 * survive a suspension.
 */
com.dorvinex.swatracker.mrcsb.update_panel parent;
boolean _firsttime;
int step12;
int limit12;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before doing its work. catchState names the case to jump to if
    // that work throws, and 0 means the exception is rethrown.
    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// The main layout goes onto the activity and the form layout into the scroll view's inner panel;
// that panel takes _panelheight's height so the whole form can scroll.
mostCurrent._activity.LoadLayout("UPDATE_PANEL",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("UPDATE_PANEL_FORMS",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panelheight.getHeight());
// This bitmap becomes the scanner overlay in _imageviewqrcode_click.
mostCurrent._bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png");
// The barcode is parsed as a double and truncated, so "1234" gives 1234 and "12.7" gives 12; text
// that is not a number throws, and with catchState 0 the exception leaves resume.
_dblval = (int) (Double.parseDouble(mostCurrent._main_panel._barcode_final));
// The result goes into main's shared cursor, and button1_click later reads BARCODE from that same
// cursor.
mostCurrent._main._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery(" SELECT * FROM swatracker_mrcsb WHERE ID = '"+BA.NumberToString(_dblval)+"'")));
if (true) break;

case 1:
//if
this.state = 12;
// Zero rows shows a message and finishes; otherwise the form is filled from the first row.
if (mostCurrent._main._cursor1.getRowCount()==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("No record found, please scan a valid barcode"),BA.ObjectToCharSequence("Not found"),processBA);
// Sleep(0) hands control back so the message box can appear, then resumes at state 120, which
// finishes the activity and continues at state 12 like the found path.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 120;
return;
case 120:
this.state = 12;
mostCurrent._activity.Finish();
 if (true) break;

case 5:
this.state = 6;
// Only row 0 is read, so only the first of any duplicate IDs is used.
mostCurrent._main._cursor1.setPosition((int) (0));
// The waste code gets an "SW " prefix, so a WASTE_CODE of "409" shows "SW 409"; the next two
// fields get fixed text.
mostCurrent._b4xfloattextfield2._settext("SW "+mostCurrent._main._cursor1.GetString("WASTE_CODE"));
mostCurrent._b4xfloattextfield3._settext("SPENT CATALYST");
mostCurrent._b4xfloattextfield4._settext("MALAYSIA REFINING COMPANY SDN BHD");
if (true) break;

case 6:
//try
this.state = 11;
// A failure while reading BARCODE is logged by state 10, and the remaining fields still load.
this.catchState = 10;
this.state = 8;
if (true) break;

case 8:
this.state = 11;
this.catchState = 10;
mostCurrent._b4xfloattextfield1._settext(mostCurrent._main._cursor1.GetString("BARCODE"));
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("42555938",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
 if (true) break;

case 12:
this.state = 13;
// The spinners get white text on colored backgrounds: RGB(30,144,255) for reactor and bin,
// RGB(0,177,169) for bed.
mostCurrent._spinnerreactor.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
mostCurrent._spinnerreactor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnerreactor.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
mostCurrent._spinnerbed.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (177),(int) (169)));
mostCurrent._spinnerbed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnerbed.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (177),(int) (169)));
mostCurrent._spinnerbin.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
mostCurrent._spinnerbin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnerbin.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
// Clears the chosen values before the lists are rebuilt, so values from an earlier record cannot
// be saved for this one.
mostCurrent._reactor = "";
mostCurrent._bed = "";
mostCurrent._bin = "";
mostCurrent._spinnerreactor.Clear();
// The placeholder is added first so it sits at index 0, the position the itemclick handlers treat
// as nothing chosen.
mostCurrent._spinnerreactor.Add("SELECT REACTOR");
mostCurrent._spinnerreactor.Add("R1902");
mostCurrent._spinnerreactor.Add("R1903");
mostCurrent._spinnerbed.Clear();
mostCurrent._spinnerbed.Add("SELECT BED");
mostCurrent._spinnerbed.Add("B1");
mostCurrent._spinnerbed.Add("B2");
mostCurrent._spinnerbed.Add("B3");
mostCurrent._spinnerbed.Add("B4");
mostCurrent._spinnerbin.Clear();
mostCurrent._spinnerbin.Add("SELECT BIN");
// Because of the placeholder at index 0, each bin number from 1 to 60 sits at the index equal to
// its value.
mostCurrent._spinnerbin.Add("1");
mostCurrent._spinnerbin.Add("2");
mostCurrent._spinnerbin.Add("3");
mostCurrent._spinnerbin.Add("4");
mostCurrent._spinnerbin.Add("5");
mostCurrent._spinnerbin.Add("6");
mostCurrent._spinnerbin.Add("7");
mostCurrent._spinnerbin.Add("8");
mostCurrent._spinnerbin.Add("9");
mostCurrent._spinnerbin.Add("10");
mostCurrent._spinnerbin.Add("11");
mostCurrent._spinnerbin.Add("12");
mostCurrent._spinnerbin.Add("13");
mostCurrent._spinnerbin.Add("14");
mostCurrent._spinnerbin.Add("15");
mostCurrent._spinnerbin.Add("16");
mostCurrent._spinnerbin.Add("17");
mostCurrent._spinnerbin.Add("18");
mostCurrent._spinnerbin.Add("19");
mostCurrent._spinnerbin.Add("20");
mostCurrent._spinnerbin.Add("21");
mostCurrent._spinnerbin.Add("22");
mostCurrent._spinnerbin.Add("23");
mostCurrent._spinnerbin.Add("24");
mostCurrent._spinnerbin.Add("25");
mostCurrent._spinnerbin.Add("26");
mostCurrent._spinnerbin.Add("27");
mostCurrent._spinnerbin.Add("28");
mostCurrent._spinnerbin.Add("29");
mostCurrent._spinnerbin.Add("30");
mostCurrent._spinnerbin.Add("31");
mostCurrent._spinnerbin.Add("32");
mostCurrent._spinnerbin.Add("33");
mostCurrent._spinnerbin.Add("34");
mostCurrent._spinnerbin.Add("35");
mostCurrent._spinnerbin.Add("36");
mostCurrent._spinnerbin.Add("37");
mostCurrent._spinnerbin.Add("38");
mostCurrent._spinnerbin.Add("39");
mostCurrent._spinnerbin.Add("40");
mostCurrent._spinnerbin.Add("41");
mostCurrent._spinnerbin.Add("42");
mostCurrent._spinnerbin.Add("43");
mostCurrent._spinnerbin.Add("44");
mostCurrent._spinnerbin.Add("45");
mostCurrent._spinnerbin.Add("46");
mostCurrent._spinnerbin.Add("47");
mostCurrent._spinnerbin.Add("48");
mostCurrent._spinnerbin.Add("49");
mostCurrent._spinnerbin.Add("50");
mostCurrent._spinnerbin.Add("51");
mostCurrent._spinnerbin.Add("52");
mostCurrent._spinnerbin.Add("53");
mostCurrent._spinnerbin.Add("54");
mostCurrent._spinnerbin.Add("55");
mostCurrent._spinnerbin.Add("56");
mostCurrent._spinnerbin.Add("57");
mostCurrent._spinnerbin.Add("58");
mostCurrent._spinnerbin.Add("59");
mostCurrent._spinnerbin.Add("60");
if (true) break;

case 13:
//try
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
// If a column read fails, the catch supplies a default: empty for WEIGHT, TAGCODE and REMARKS, and
// "1" for CONTAINER_STORAGE.
mostCurrent._b4xfloattextfield5._settext(mostCurrent._main._cursor1.GetString("WEIGHT"));
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
mostCurrent._b4xfloattextfield5._settext("");
 if (true) break;

case 18:
//try
this.state = 23;
// catchState is reset to 0 and then set to this block's catch, so only the guarded states are
// covered.
this.catchState = 0;
this.catchState = 22;
this.state = 20;
if (true) break;

case 20:
this.state = 23;
this.catchState = 22;
mostCurrent._b4xfloattextfield6._settext(mostCurrent._main._cursor1.GetString("TAGCODE"));
 if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
mostCurrent._b4xfloattextfield6._settext("");
 if (true) break;

case 23:
//try
this.state = 28;
this.catchState = 0;
this.catchState = 27;
this.state = 25;
if (true) break;

case 25:
this.state = 28;
this.catchState = 27;
mostCurrent._b4xfloattextfield7._settext(mostCurrent._main._cursor1.GetString("CONTAINER_STORAGE"));
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
mostCurrent._b4xfloattextfield7._settext("1");
 if (true) break;

case 28:
//try
this.state = 33;
this.catchState = 0;
this.catchState = 32;
this.state = 30;
if (true) break;

case 30:
this.state = 33;
this.catchState = 32;
mostCurrent._b4xfloattextfieldremarks._settext(mostCurrent._main._cursor1.GetString("REMARKS"));
 if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
mostCurrent._b4xfloattextfieldremarks._settext("");
 if (true) break;

case 33:
//try
this.state = 48;
this.catchState = 0;
this.catchState = 47;
this.state = 35;
if (true) break;

case 35:
this.state = 36;
this.catchState = 47;
if (true) break;

case 36:
//select
this.state = 45;
// switchObjectToInt returns the index of the matching string or -1 for the default, so "ISOM"
// gives 1 and state 40.
switch (BA.switchObjectToInt(mostCurrent._main._cursor1.GetString("UNIT_NO"),"CRU-2","ISOM","MG3")) {
case 0: {
this.state = 38;
break;
}
case 1: {
this.state = 40;
break;
}
case 2: {
this.state = 42;
break;
}
default: {
this.state = 44;
break;
}
}
if (true) break;

case 38:
this.state = 45;
mostCurrent._radiobuttoncru2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._unit_update = "CRU-2";
 if (true) break;

case 40:
this.state = 45;
mostCurrent._radiobuttonisom.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._unit_update = "ISOM";
 if (true) break;

case 42:
this.state = 45;
mostCurrent._radiobuttonmg3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._unit_update = "MG3";
 if (true) break;

case 44:
this.state = 45;
// An unknown or empty unit checks no radio button and saves an empty unit.
mostCurrent._unit_update = "";
 if (true) break;

case 45:
this.state = 48;
 if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("42556073",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 48:
//try
this.state = 67;
this.catchState = 0;
this.catchState = 66;
this.state = 50;
if (true) break;

case 50:
this.state = 51;
this.catchState = 66;
if (true) break;

case 51:
//select
this.state = 64;
// Indexes 0 to 4 follow the five names; a value that matches none leaves every box unticked and
// the catalyst empty.
switch (BA.switchObjectToInt(mostCurrent._main._cursor1.GetString("TYPE_CATALYST"),"R-264","I-82","EM-7210","EM-7325","EM-7525")) {
case 0: {
this.state = 53;
break;
}
case 1: {
this.state = 55;
break;
}
case 2: {
this.state = 57;
break;
}
case 3: {
this.state = 59;
break;
}
case 4: {
this.state = 61;
break;
}
default: {
this.state = 63;
break;
}
}
if (true) break;

case 53:
this.state = 64;
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jenis_catalyst = "R-264";
 if (true) break;

case 55:
this.state = 64;
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jenis_catalyst = "I-82";
 if (true) break;

case 57:
this.state = 64;
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jenis_catalyst = "EM-7210";
 if (true) break;

case 59:
this.state = 64;
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jenis_catalyst = "EM-7325";
 if (true) break;

case 61:
this.state = 64;
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jenis_catalyst = "EM-7525";
 if (true) break;

case 63:
this.state = 64;
mostCurrent._jenis_catalyst = "";
 if (true) break;

case 64:
this.state = 67;
 if (true) break;

case 66:
this.state = 67;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("42556097",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 67:
//try
this.state = 80;
this.catchState = 0;
this.catchState = 79;
this.state = 69;
if (true) break;

case 69:
this.state = 70;
this.catchState = 79;
if (true) break;

case 70:
//select
this.state = 77;
// "S" ticks solid and "F" ticks fine; anything else, an empty column for example, sets "SF" and
// ticks neither box.
switch (BA.switchObjectToInt(mostCurrent._main._cursor1.GetString("SF"),"S","F")) {
case 0: {
this.state = 72;
break;
}
case 1: {
this.state = 74;
break;
}
default: {
this.state = 76;
break;
}
}
if (true) break;

case 72:
this.state = 77;
mostCurrent._checkboxsolid.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sf = "S";
 if (true) break;

case 74:
this.state = 77;
mostCurrent._checkboxfine.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sf = "F";
 if (true) break;

case 76:
this.state = 77;
mostCurrent._sf = "SF";
 if (true) break;

case 77:
this.state = 80;
 if (true) break;

case 79:
this.state = 80;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("42556112",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 80:
//try
this.state = 93;
this.catchState = 0;
this.catchState = 92;
this.state = 82;
if (true) break;

case 82:
this.state = 83;
this.catchState = 92;
if (true) break;

case 83:
//for
this.state = 90;
this.step12 = 1;
this.limit12 = (int) (mostCurrent._spinnerreactor.getSize()-1);
_i = (int) (0) ;
this.state = 121;
if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
//if
this.state = 89;
if ((mostCurrent._spinnerreactor.GetItem(_i)).equals(mostCurrent._main._cursor1.GetString("REACTOR"))) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
mostCurrent._spinnerreactor.setSelectedIndex(_i);
 if (true) break;

case 89:
this.state = 122;
 if (true) break;

case 90:
this.state = 93;
 if (true) break;

case 92:
this.state = 93;
this.catchState = 0;
// If the loop throws, this catch appends the two reactor names to the list.
mostCurrent._spinnerreactor.Add("R1902");
mostCurrent._spinnerreactor.Add("R1903");
 if (true) break;

case 93:
//try
this.state = 106;
this.catchState = 0;
this.catchState = 105;
this.state = 95;
if (true) break;

case 95:
this.state = 96;
this.catchState = 105;
if (true) break;

case 96:
//for
this.state = 103;
this.step12 = 1;
this.limit12 = (int) (mostCurrent._spinnerbed.getSize()-1);
_i = (int) (0) ;
this.state = 123;
if (true) break;

case 98:
this.state = 99;
if (true) break;

case 99:
//if
this.state = 102;
// The same match for BED, so "B3" selects index 3.
if ((mostCurrent._spinnerbed.GetItem(_i)).equals(mostCurrent._main._cursor1.GetString("BED"))) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 102;
mostCurrent._spinnerbed.setSelectedIndex(_i);
 if (true) break;

case 102:
this.state = 124;
 if (true) break;

case 103:
this.state = 106;
 if (true) break;

case 105:
this.state = 106;
this.catchState = 0;
mostCurrent._spinnerbed.Add("B1");
mostCurrent._spinnerbed.Add("B2");
mostCurrent._spinnerbed.Add("B3");
mostCurrent._spinnerbed.Add("B4");
 if (true) break;

case 106:
//try
this.state = 119;
this.catchState = 0;
this.catchState = 118;
this.state = 108;
if (true) break;

case 108:
this.state = 109;
this.catchState = 118;
if (true) break;

case 109:
//for
this.state = 116;
this.step12 = 1;
this.limit12 = (int) (mostCurrent._spinnerbin.getSize()-1);
_i = (int) (0) ;
this.state = 125;
if (true) break;

case 111:
this.state = 112;
if (true) break;

case 112:
//if
this.state = 115;
// The same match for BIN; a record holding "12" selects index 12.
if ((mostCurrent._spinnerbin.GetItem(_i)).equals(mostCurrent._main._cursor1.GetString("BIN"))) { 
this.state = 114;
}if (true) break;

case 114:
this.state = 115;
mostCurrent._spinnerbin.setSelectedIndex(_i);
 if (true) break;

case 115:
this.state = 126;
 if (true) break;

case 116:
this.state = 119;
 if (true) break;

case 118:
this.state = 119;
this.catchState = 0;
mostCurrent._spinnerbin.Add("1");
mostCurrent._spinnerbin.Add("2");
mostCurrent._spinnerbin.Add("3");
mostCurrent._spinnerbin.Add("4");
mostCurrent._spinnerbin.Add("5");
mostCurrent._spinnerbin.Add("6");
mostCurrent._spinnerbin.Add("7");
mostCurrent._spinnerbin.Add("8");
mostCurrent._spinnerbin.Add("9");
mostCurrent._spinnerbin.Add("10");
mostCurrent._spinnerbin.Add("11");
mostCurrent._spinnerbin.Add("12");
mostCurrent._spinnerbin.Add("13");
mostCurrent._spinnerbin.Add("14");
mostCurrent._spinnerbin.Add("15");
mostCurrent._spinnerbin.Add("16");
mostCurrent._spinnerbin.Add("17");
mostCurrent._spinnerbin.Add("18");
mostCurrent._spinnerbin.Add("19");
mostCurrent._spinnerbin.Add("20");
mostCurrent._spinnerbin.Add("21");
mostCurrent._spinnerbin.Add("22");
mostCurrent._spinnerbin.Add("23");
mostCurrent._spinnerbin.Add("24");
mostCurrent._spinnerbin.Add("25");
mostCurrent._spinnerbin.Add("26");
mostCurrent._spinnerbin.Add("27");
mostCurrent._spinnerbin.Add("28");
mostCurrent._spinnerbin.Add("29");
mostCurrent._spinnerbin.Add("30");
mostCurrent._spinnerbin.Add("31");
mostCurrent._spinnerbin.Add("32");
mostCurrent._spinnerbin.Add("33");
mostCurrent._spinnerbin.Add("34");
mostCurrent._spinnerbin.Add("35");
mostCurrent._spinnerbin.Add("36");
mostCurrent._spinnerbin.Add("37");
mostCurrent._spinnerbin.Add("38");
mostCurrent._spinnerbin.Add("39");
mostCurrent._spinnerbin.Add("40");
mostCurrent._spinnerbin.Add("41");
mostCurrent._spinnerbin.Add("42");
mostCurrent._spinnerbin.Add("43");
mostCurrent._spinnerbin.Add("44");
mostCurrent._spinnerbin.Add("45");
mostCurrent._spinnerbin.Add("46");
mostCurrent._spinnerbin.Add("47");
mostCurrent._spinnerbin.Add("48");
mostCurrent._spinnerbin.Add("49");
mostCurrent._spinnerbin.Add("50");
mostCurrent._spinnerbin.Add("51");
mostCurrent._spinnerbin.Add("52");
mostCurrent._spinnerbin.Add("53");
mostCurrent._spinnerbin.Add("54");
mostCurrent._spinnerbin.Add("55");
mostCurrent._spinnerbin.Add("56");
mostCurrent._spinnerbin.Add("57");
mostCurrent._spinnerbin.Add("58");
mostCurrent._spinnerbin.Add("59");
mostCurrent._spinnerbin.Add("60");
 if (true) break;

case 119:
// State -1 makes the next pass of the loop return, ending the sub.
this.state = -1;
this.catchState = 0;
 if (true) break;

case 121:
this.state = 90;
// The test covers both step signs; with step 1 and a limit of size-1, i runs from 0 to size-1, for
// example 0, 1 and 2 for the three reactor items.
if ((this.step12 > 0 && _i <= this.limit12) || (this.step12 < 0 && _i >= this.limit12)) this.state = 85;
if (true) break;

case 122:
this.state = 121;
_i = ((int)(0 + _i + this.step12)) ;
if (true) break;

case 123:
this.state = 103;
if ((this.step12 > 0 && _i <= this.limit12) || (this.step12 < 0 && _i >= this.limit12)) this.state = 98;
if (true) break;

case 124:
this.state = 123;
_i = ((int)(0 + _i + this.step12)) ;
if (true) break;

case 125:
this.state = 116;
if ((this.step12 > 0 && _i <= this.limit12) || (this.step12 < 0 && _i >= this.limit12)) this.state = 111;
if (true) break;

case 126:
this.state = 125;
_i = ((int)(0 + _i + this.step12)) ;
if (true) break;
}
} 
       catch (Exception e) {
			// An exception in an unguarded state is rethrown; otherwise it is recorded for
			// LastException and the machine jumps to the catch state.
			if (catchState == 0) throw e;
			state = catchState;
			processBA.setLastException(e);
		}
	}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// Field 1 holds the loaded BARCODE, so an empty field means no record was loaded and the not-found
// message is shown instead.
if ((mostCurrent._b4xfloattextfield1._gettext().equals("") == false) && (mostCurrent._b4xfloattextfield1._gettext()!= null)) { 
// Only EM catalysts require all three spinners. For example, EM-7210 with reactor R1902 and no bed
// stops at the bed message and nothing is saved.
if ((mostCurrent._jenis_catalyst.equals("EM-7210")) || (mostCurrent._jenis_catalyst.equals("EM-7325")) || (mostCurrent._jenis_catalyst.equals("EM-7525"))) { 
if ((mostCurrent._reactor).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have chosen "+mostCurrent._jenis_catalyst+" and REACTOR data must be selected"),BA.ObjectToCharSequence("Error on forms"),processBA);
if (true) return "";
 };
if ((mostCurrent._bed).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have chosen "+mostCurrent._jenis_catalyst+" and BED data must be selected"),BA.ObjectToCharSequence("Error on forms"),processBA);
if (true) return "";
 };
if ((mostCurrent._bin).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have chosen "+mostCurrent._jenis_catalyst+" and BIN data must be selected"),BA.ObjectToCharSequence("Error on forms"),processBA);
if (true) return "";
 };
 };
// This format is process-wide, so this and any later DateTime.Date call give year-month-day
// hours:minutes:seconds text.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// Parameters follow the column order in the statement. UPDATED is set to "1", UPDATED_BY comes
// from main's identity name, and the row is picked by the raw barcode string.
mostCurrent._main._sql1.ExecNonQuery2(("UPDATE `swatracker_mrcsb` SET `SF` =  ?,"+"`DATE_ISSUE` =  ?,"+"`UNIT_NO` =  ?,"+"`TYPE_CATALYST` =  ?,"+"`WEIGHT` =  ?,"+"`TAGCODE` =  ?,"+"`UPDATED` = ?,"+"`UPDATED_BY` = ?,"+"`CONTAINER_STORAGE` =  ?,"+"`REACTOR` =  ?,"+"`BED` =  ?,"+"`BIN` =  ?,"+"`REMARKS` =  ?"+" WHERE ID = ? "),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {mostCurrent._sf,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),mostCurrent._unit_update,mostCurrent._jenis_catalyst,mostCurrent._b4xfloattextfield5._gettext(),mostCurrent._b4xfloattextfield6._gettext(),BA.NumberToString(1),mostCurrent._main._identity_name,mostCurrent._b4xfloattextfield7._gettext(),mostCurrent._reactor,mostCurrent._bed,mostCurrent._bin,mostCurrent._b4xfloattextfieldremarks._gettext(),mostCurrent._main_panel._barcode_final}));
// The log and the message use BARCODE from the cursor loaded at creation, not the text in the
// form.
anywheresoftware.b4a.keywords.Common.LogImpl("42818074",mostCurrent._main._cursor1.GetString("BARCODE"),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Successfully updated barcode: "+mostCurrent._main._cursor1.GetString("BARCODE")),BA.ObjectToCharSequence("Update Success"),processBA);
// MsgboxAsync does not block, so main_panel is started right after the success message is queued.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main_panel.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("No record found, please scan a valid barcode"),BA.ObjectToCharSequence("Not found"),processBA);
 };
return "";
}
/**
 * Runs only when the box is ticked: clearing a catalyst box changes nothing. EM catalysts enable
 * the three spinners because saving them requires a reactor, bed and bin.
 */
public static String  _checkboxem7210_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "EM-7210";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerreactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbed.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Index 0 is the placeholder, so the reactor, bed and bin choices return to "SELECT ..." and their
// values are cleared with them.
mostCurrent._spinnerreactor.setSelectedIndex((int) (0));
mostCurrent._spinnerbin.setSelectedIndex((int) (0));
mostCurrent._spinnerbed.setSelectedIndex((int) (0));
mostCurrent._reactor = "";
mostCurrent._bed = "";
mostCurrent._bin = "";
mostCurrent._radiobuttonmg3.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * This box stands for "EM-7325", the value compared in button1_click. It also runs only when
 * ticked.
 */
public static String  _checkboxem7320_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "EM-7325";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerreactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbed.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonmg3.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ticking EM-7525 unticks the other catalyst boxes and enables the spinners, but it keeps their
 * current selections, unlike the EM-7210 handler.
 */
public static String  _checkboxem7525_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "EM-7525";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerreactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbed.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonmg3.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sets "F" on any change, ticked or cleared, and does not touch the solid box.
 */
public static String  _checkboxfine_checkedchange(boolean _checked) throws Exception{
mostCurrent._sf = "F";
return "";
}
/**
 * I-82 needs no reactor, bed or bin, so the spinners are disabled, reset to their placeholders and
 * their values cleared, and the record saves them empty.
 */
public static String  _checkboxi82_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "I-82";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerreactor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerbed.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerbin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerreactor.setSelectedIndex((int) (0));
mostCurrent._spinnerbin.setSelectedIndex((int) (0));
mostCurrent._spinnerbed.setSelectedIndex((int) (0));
mostCurrent._reactor = "";
mostCurrent._bed = "";
mostCurrent._bin = "";
return "";
}
/**
 * Same as the I-82 handler, for R-264.
 */
public static String  _checkboxr264_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "R-264";
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerreactor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerbed.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerbin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerreactor.setSelectedIndex((int) (0));
mostCurrent._spinnerbin.setSelectedIndex((int) (0));
mostCurrent._spinnerbed.setSelectedIndex((int) (0));
mostCurrent._reactor = "";
mostCurrent._bed = "";
mostCurrent._bin = "";
return "";
}
/**
 * Sets "S" on any change, ticked or cleared, and does not touch the fine box.
 */
public static String  _checkboxsolid_checkedchange(boolean _checked) throws Exception{
mostCurrent._sf = "S";
return "";
}
public static String  _globals() throws Exception{
// Fresh, unbound wrappers are created on each creation; LoadLayout later binds each wrapper to its
// view by name.
mostCurrent._labelback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b4xfloattextfield1 = new com.dorvinex.swatracker.mrcsb.b4xfloattextfield();
mostCurrent._b4xfloattextfield2 = new com.dorvinex.swatracker.mrcsb.b4xfloattextfield();
mostCurrent._b4xfloattextfield3 = new com.dorvinex.swatracker.mrcsb.b4xfloattextfield();
mostCurrent._b4xfloattextfield4 = new com.dorvinex.swatracker.mrcsb.b4xfloattextfield();
mostCurrent._b4xfloattextfield5 = new com.dorvinex.swatracker.mrcsb.b4xfloattextfield();
mostCurrent._b4xfloattextfield6 = new com.dorvinex.swatracker.mrcsb.b4xfloattextfield();
mostCurrent._radiobuttoncru2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonisom = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonmg3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._checkboxr264 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxi82 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxem7210 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxem7320 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxem7525 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._unit_update = "";
mostCurrent._jenis_catalyst = "";
mostCurrent._sf = "";
mostCurrent._imageviewqrcode = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._zx = new ice.zxing.b4aZXingLib();
mostCurrent._bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._checkboxsolid = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxfine = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelheight = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._b4xfloattextfield7 = new com.dorvinex.swatracker.mrcsb.b4xfloattextfield();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_dblval = 0;
mostCurrent._reactor = "";
mostCurrent._bin = "";
mostCurrent._bed = "";
mostCurrent._spinnerreactor = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnerbed = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnerbin = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._b4xfloattextfieldremarks = new com.dorvinex.swatracker.mrcsb.b4xfloattextfield();
mostCurrent._labelrefresh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * Sets up the scanner, opens it and hands the result to the myzx_ handlers.
 */
public static String  _imageviewqrcode_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("43538947","Button scanner clicked",0);
mostCurrent._zx.isportrait = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._zx.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
// The timeout is 3*60*60, which gives 10800.
mostCurrent._zx.timeoutDuration = (int) (3*60*60);
// The viewfinder spans 0.7 of the screen width and 0.5 of its height.
mostCurrent._zx.theViewFinderXfactor = 0.7;
mostCurrent._zx.theViewFinderYfactor = 0.5;
mostCurrent._zx.theFrameColor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
mostCurrent._zx.theLaserColor = anywheresoftware.b4a.keywords.Common.Colors.Red;
// Alpha 95 out of 255 makes the blue mask partly transparent.
mostCurrent._zx.theMaskColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
mostCurrent._zx.theResultColor = anywheresoftware.b4a.keywords.Common.Colors.Green;
mostCurrent._zx.theResultPointColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._zx.theTopPromptMessage = "SWATRACKER SCANNER";
// Prompt sizes and offsets are percentages of screen height, so 2.0 gives 2% of the height.
mostCurrent._zx.theTopPromptTextSize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.0),mostCurrent.activityBA));
mostCurrent._zx.topPromptColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._zx.topPromptDistanceFromTop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.0),mostCurrent.activityBA);
mostCurrent._zx.theBottomPromptMessage = "";
mostCurrent._zx.theBottomPromptTextSize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.0),mostCurrent.activityBA));
mostCurrent._zx.bottomPromptColor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
mostCurrent._zx.bottomPromptDistanceFromBottom = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.0),mostCurrent.activityBA);
mostCurrent._zx.theBitMap = (android.graphics.Bitmap)(mostCurrent._bm.getObject());
// The overlay bitmap is placed 5% in from the left and 5% down, and sized 20% of the screen width
// on both sides, so it stays square.
mostCurrent._zx.theBitmapPosition(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.0),mostCurrent.activityBA));
// The "myzx" prefix routes the scanner's callbacks to _myzx_result, _myzx_timedout and
// _myzx_usercancelled.
mostCurrent._zx.BeginScan(mostCurrent.activityBA,"myzx");
return "";
}
public static String  _labelback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _label1_click() throws Exception{
return "";
}
public static void  _labelrefresh_longclick() throws Exception{
// The sub uses mostCurrent and the shared fields, so no parent is passed.
ResumableSub_LabelRefresh_LongClick rsub = new ResumableSub_LabelRefresh_LongClick(null);
rsub.resume(processBA, null);
}
// Asks for confirmation, then clears the tracking fields of the current record.
public static class ResumableSub_LabelRefresh_LongClick extends BA.ResumableSub {
public ResumableSub_LabelRefresh_LongClick(com.dorvinex.swatracker.mrcsb.update_panel parent) {
this.parent = parent;
}
com.dorvinex.swatracker.mrcsb.update_panel parent;
/**
 * Holds the dialog object, so WaitFor matches only this dialog's result.
 */
Object _msgi = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Offers Yes, Cancel and No with no icon; the final False makes the dialog not cancelable.
_msgi = anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Delete Data for index: "+mostCurrent._main_panel._barcode_final+"?"),BA.ObjectToCharSequence("Data ID:"+mostCurrent._main_panel._barcode_final),"Yes","Cancel","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends until this dialog answers, then resumes at state 5 with the answer in result[0];
// _msgbox_result below does nothing itself.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _msgi);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
//if
this.state = 4;
// Only Yes (POSITIVE) clears the record; Cancel and No end the sub without changes.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Every tracked column is set to empty and UPDATED to 0 for the current barcode ID. The form is
// not refreshed and the activity stays open.
mostCurrent._main._sql1.ExecNonQuery2(("UPDATE `swatracker_mrcsb` SET `SF` =  '',"+"`DATE_ISSUE` =  '',"+"`UNIT_NO` =  '',"+"`TYPE_CATALYST` =  '',"+"`WEIGHT` =  '',"+"`TAGCODE` =  '',"+"`UPDATED` = 0,"+"`UPDATED_BY` = '',"+"`CONTAINER_STORAGE` =  '',"+"`REACTOR` =  '',"+"`BED` =  '',"+"`BIN` =  '',"+"`REMARKS` =  ''"+" WHERE ID = ? "),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {mostCurrent._main_panel._barcode_final}));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Successfully updated barcode: "+mostCurrent._main_panel._barcode_final),BA.ObjectToCharSequence("Update Success"),processBA);
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

            }
    }
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _myzx_result(String _format,String _contents,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
// The scanned text lands in field 6, the TAGCODE field, and is saved on the next button1 click;
// the format and bitmap are ignored.
mostCurrent._b4xfloattextfield6._settext(_contents);
return "";
}
public static String  _myzx_timedout(boolean _timedout) throws Exception{
// Timeout and cancel only log; the form is left as it was.
anywheresoftware.b4a.keywords.Common.LogImpl("43670017","timedOut "+BA.ObjectToString(_timedout),0);
return "";
}
public static String  _myzx_usercancelled(boolean _usercancelled) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("43735553","userCancelled "+BA.ObjectToString(_usercancelled),0);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Each unit preselects a catalyst: CRU-2 checks R-264, ISOM checks I-82, and MG3 checks none.
 * Runs only when the button is picked, not when it is cleared.
 */
public static String  _radiobuttoncru2_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._unit_update = "CRU-2";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Picking ISOM ticks I-82 and unticks the other catalyst boxes.
 */
public static String  _radiobuttonisom_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._unit_update = "ISOM";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Picking MG3 unticks every catalyst box but leaves _jenis_catalyst as it was.
 */
public static String  _radiobuttonmg3_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._unit_update = "MG3";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spinnerbed_itemclick(int _position,Object _value) throws Exception{
// Position 0 is the placeholder, so choosing it empties the value and the EM check in
// button1_click treats it as missing; choosing "B2" at index 2 stores "B2".
if (_position==0) { 
mostCurrent._bed = "";
 }else {
mostCurrent._bed = BA.ObjectToString(_value);
 };
return "";
}
public static String  _spinnerbin_itemclick(int _position,Object _value) throws Exception{
// Same rule for bin: index 0 empties the value, and any other index stores its text, for example
// "7".
if (_position==0) { 
mostCurrent._bin = "";
 }else {
mostCurrent._bin = BA.ObjectToString(_value);
 };
return "";
}
public static String  _spinnerreactor_itemclick(int _position,Object _value) throws Exception{
// Same rule for reactor: index 0 empties the value, and index 1 stores "R1902".
if (_position==0) { 
mostCurrent._reactor = "";
 }else {
mostCurrent._reactor = BA.ObjectToString(_value);
 };
return "";
}
}
