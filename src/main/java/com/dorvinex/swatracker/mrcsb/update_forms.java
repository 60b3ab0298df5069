/*
 * Shows one stored record in an editable form and writes the user's changes back to the local SQL
 * table, or on request blanks that record's stored fields. The record ID comes from
 * _localtable._barcode_final, is truncated to an int in _dblval, and is used to load and later
 * update the row. Android lifecycle callbacks pass control to processBA, and event names such as
 * activity_create, button1_click and myzx_result match the lowercase static handlers further down.
 * onCreate installs the layout, WaitForLayout polls until it has a size, then afterFirstLayout
 * runs globals, activity_create and activity_resume in that order. The check-box, radio-button and
 * spinner handlers keep their choices in static strings that _button1_click reads when building
 * the UPDATE.
 */
package com.dorvinex.swatracker.mrcsb;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class update_forms extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. Nearly every static handler below reaches views and
	 * state through it, so it must be set before any of them run; onPause clears it unless
	 * dontPause is set.
	 */
	public static update_forms mostCurrent;
	/**
	 * False until the layout of the current instance has a non-zero size. It is reset in onCreate
	 * and set once by WaitForLayout, which stops polling when it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, so the handler
	 * receives firstTime = true exactly once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate, which removes the title bar and requests full-screen
	 * mode.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that was paused without finishing, so a later onCreate can
     * finish it instead of keeping two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is built only on the first creation in the process; later
		// creations reuse it and instead finish a leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorvinex.swatracker.mrcsb", "com.dorvinex.swatracker.mrcsb.update_forms");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The reference may already be cleared by the garbage collector, hence the null check;
			// the check against this keeps a re-created instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (update_forms).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has run activity_create, so
        // events are not treated as coming from a running screen too early.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so both window
		// settings come before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Drops the reference to the previous activity's context; afterFirstLayout stores the new
        // one once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the static flag lets the WaitForLayout posted below run again for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling starts here only when the starter helper returns true; otherwise nothing
        // in this method posts wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the layout until Android has measured it, because views must know the screen size
	 * before activity_create loads the form layouts.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so the runnable re-posts itself and
			// checks again after about 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured size into the layout parameters so later changes to the content do
			// not resize the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the root layout has a size: builds the activity context,
	 * runs the globals and raises create and resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorvinex.swatracker.mrcsb", "com.dorvinex.swatracker.mrcsb.update_forms");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorvinex.swatracker.mrcsb.update_forms", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from the main module must exist before this module's globals and
        // activity_create use them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (update_forms) Create, isFirst = " + isFirst + " **");
        // _activity_create runs here, loading the layouts and reading the database row, before
        // isFirst is cleared.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or replaced this one, so resume is
		// skipped if this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (update_forms) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11; calling it by reflection rebuilds the
        // options menu from items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use; items are kept in the order added and duplicates are
		// not filtered.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for its click exists;
            // reflection keeps this working on platforms without an action bar, where the
            // exception is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show an options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
				        // are shown in the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased so it matches the lowercase handler names, and the
            // listener appends "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home click raises its event and consumes the selection.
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
    // Returns true whatever the hook does, so the menu is always displayed once created.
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
       // The focus event is raised only if a handler is defined, which avoids a call per focus
       // change otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the menu item's title as the sender and always reports the click
	 * as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return update_forms.class;
	}
    /**
     * Null means the handler lookup has not been done yet; after the first key event each flag
     * caches the answer for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before the activity_keypress handler is
        // consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// From API 18 the back key is handled in a posted runnable and consumed at once, so the
		// handler runs outside the key dispatch; other keys are handled synchronously.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// For keys other than back, the handler's answer decides whether the key is
				// consumed here or passed to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the key counts as handled. A null result or True means consumed; False
		 * means not handled, except that for the back key the activity is finished, e.g. a handler
		 * returning False for KEYCODE_BACK closes the screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res != null && !res) {
				if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as onKeyDown, cached separately for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Only an explicit False from the handler lets the key-up reach the default handling;
			// null and True both consume it.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one rather
		// than the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause can arrive before afterFirstLayout created _activity, or for an instance that is
        // no longer current; neither raises activity_pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so they do not outlive the paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (update_forms) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (update_forms) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and clears mostCurrent; with dontPause the
        // event is raised but state is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the stored instance on any destroy, so a later onCreate finds nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before anything else so the handlers and the ResumeMessage below see this instance
        // as current.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// and the other lifecycle calls have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the handler thread, holding the activity only weakly so a
     * pending message does not keep it alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume when another instance became current or this one was collected, in
			// which case get returns null and cannot equal mostCurrent.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (update_forms) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to processBA first; the hook receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The "globals" event reaches _globals, which replaces every view wrapper and resets the
		// form's selections.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, so an empty array raises
        // none; grantResults is read with the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A result of 0 is PackageManager.PERMISSION_GRANTED; every other value is sent as not
            // granted.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection;
            // any failure, including a missing class or method, is rethrown unchecked and stops
            // creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrappers below are created empty by _globals and are used only after the layouts are
 * loaded in _activity_create.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public b4xfloattextfield _b4xfloattextfield1 = null;
public b4xfloattextfield _b4xfloattextfield2 = null;
public b4xfloattextfield _b4xfloattextfield3 = null;
public b4xfloattextfield _b4xfloattextfield4 = null;
public b4xfloattextfield _b4xfloattextfield5 = null;
public b4xfloattextfield _b4xfloattextfield6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobuttoncru2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobuttonisom = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobuttonmg3 = null;
/**
 * Current form selections. The check-box, radio-button and spinner handlers write them and
 * _button1_click stores them; an empty string means nothing chosen.
 */
public static String _unit_update = "";
public static String _jenis_catalyst = "";
public static String _sf = "";
/**
 * ID of the row being edited, taken from the truncated barcode value and used in the WHERE clause
 * of both the update and the clearing statement.
 */
public static int _dblval = 0;
public static String _reactor = "";
public static String _bed = "";
public static String _bin = "";
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxr264 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxi82 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxem7210 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxem7320 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxem7525 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewqrcode = null;
public ice.zxing.b4aZXingLib _zx = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxsolid = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxfine = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelheight = null;
public b4xfloattextfield _b4xfloattextfield7 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerreactor = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerbed = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerbin = null;
public b4xfloattextfield _b4xfloattextfieldremarks = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelrefresh = null;
/**
 * References to other modules; the code here reads _main's SQL connection, cursor and identity
 * name and _localtable's barcode through them.
 */
public b4a.example.dateutils _dateutils = null;
public com.dorvinex.swatracker.mrcsb.main _main = null;
public com.dorvinex.swatracker.mrcsb.starter _starter = null;
public com.dorvinex.swatracker.mrcsb.main_panel _main_panel = null;
public com.dorvinex.swatracker.mrcsb.update_panel _update_panel = null;
public com.dorvinex.swatracker.mrcsb.container _container = null;
public com.dorvinex.swatracker.mrcsb.shipment _shipment = null;
public com.dorvinex.swatracker.mrcsb.localdb _localdb = null;
public com.dorvinex.swatracker.mrcsb.localtable _localtable = null;
public com.dorvinex.swatracker.mrcsb.synchronize_server _synchronize_server = null;
public com.dorvinex.swatracker.mrcsb.view_container _view_container = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The second layout goes inside the scroll view's panel, whose height is then set from
// _panelheight so the whole form can scroll.
mostCurrent._activity.LoadLayout("UPDATE_PANEL",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("UPDATE_PANEL_FORMS",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panelheight.getHeight());
// The asset image loaded here is later handed to the scanner as its overlay bitmap.
mostCurrent._bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png");
mostCurrent._spinnerreactor.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
mostCurrent._spinnerreactor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnerreactor.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
mostCurrent._spinnerbed.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (177),(int) (169)));
mostCurrent._spinnerbed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnerbed.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (177),(int) (169)));
mostCurrent._spinnerbin.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
mostCurrent._spinnerbin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnerbin.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
// Selections are cleared before the spinners are refilled, so nothing from an earlier record
// remains.
mostCurrent._reactor = "";
mostCurrent._bed = "";
mostCurrent._bin = "";
// Index 0 of each spinner is a placeholder; the item-click handlers map position 0 to an empty
// selection.
mostCurrent._spinnerreactor.Clear();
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
// Bin choices are the strings "1" to "22", compared as text with the stored BIN value below.
mostCurrent._spinnerbin.Add("SELECT BIN");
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
// The barcode text is parsed as a double and truncated, e.g. "1234.0" gives 1234 and "12.9" gives
// 12; text that is not a number makes parseDouble throw out of activity_create.
_dblval = (int)(Double.parseDouble(mostCurrent._localtable._barcode_final));
mostCurrent._main._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery(" SELECT * FROM swatracker_mrcsb WHERE ID = '"+BA.NumberToString(_dblval)+"'"))));
// With no matching row the user is told to scan again and the form is left unfilled; the cursor
// keeps the empty result.
if (mostCurrent._main._cursor1.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("No record found, please scan a valid barcode"),BA.ObjectToCharSequence("Not found"),processBA);
if (true) return "";
 }else {
// Only the first row is used; its values fill the form, and _button1_click reads BARCODE from this
// cursor again.
mostCurrent._main._cursor1.setPosition((int) (0));
// Fields 2 to 4 are not stored by the update below; field 2 shows the waste code with an "SW "
// prefix and fields 3 and 4 get fixed text.
mostCurrent._b4xfloattextfield2._settext("SW "+mostCurrent._main._cursor1.GetString("WASTE_CODE"));
mostCurrent._b4xfloattextfield3._settext("SPENT CATALYST");
mostCurrent._b4xfloattextfield4._settext("NORTHWIND PETROLEUM LTD");
// Each optional column is read in its own try block, so one unreadable column leaves that field
// blank without stopping the rest of the form.
try { 
mostCurrent._b4xfloattextfield1._settext(mostCurrent._main._cursor1.GetString("BARCODE"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("49240662",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._b4xfloattextfield5._settext(mostCurrent._main._cursor1.GetString("WEIGHT"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._b4xfloattextfield5._settext("");
 };
try { 
mostCurrent._b4xfloattextfield6._settext(mostCurrent._main._cursor1.GetString("TAGCODE"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._b4xfloattextfield6._settext("");
 };
try { 
mostCurrent._b4xfloattextfield7._settext(mostCurrent._main._cursor1.GetString("CONTAINER_STORAGE"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._b4xfloattextfield7._settext("");
 };
try { 
mostCurrent._b4xfloattextfieldremarks._settext(mostCurrent._main._cursor1.GetString("REMARKS"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._b4xfloattextfieldremarks._settext("");
 };
// The case numbers follow the order of the listed values, e.g. a UNIT_NO of "ISOM" gives case 1;
// any other value leaves every unit radio unchecked and _unit_update empty.
switch (BA.switchObjectToInt(mostCurrent._main._cursor1.GetString("UNIT_NO"),"CRU-2","ISOM","MG3")) {
case 0:
mostCurrent._radiobuttoncru2.setChecked(anywheresoftware.b4a.keywords.Common.True);
_unit_update = "CRU-2";
 break;
case 1:
mostCurrent._radiobuttonisom.setChecked(anywheresoftware.b4a.keywords.Common.True);
_unit_update = "ISOM";
 break;
case 2:
mostCurrent._radiobuttonmg3.setChecked(anywheresoftware.b4a.keywords.Common.True);
_unit_update = "MG3";
 break;
default:
_unit_update = "";
 break;
}
;
// Each catalyst value checks one box and stores the same string; note that "EM-7325" is shown by
// _checkboxem7320.
switch (BA.switchObjectToInt(mostCurrent._main._cursor1.GetString("TYPE_CATALYST"),"R-264","I-82","EM-7210","EM-7325","EM-7525")) {
case 0:
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.True);
_jenis_catalyst = "R-264";
 break;
case 1:
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.True);
_jenis_catalyst = "I-82";
 break;
case 2:
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.True);
_jenis_catalyst = "EM-7210";
 break;
case 3:
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.True);
_jenis_catalyst = "EM-7325";
 break;
case 4:
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.True);
_jenis_catalyst = "EM-7525";
 break;
default:
_jenis_catalyst = "";
 break;
}
;
// There is no default case, so a value other than "S" or "F" leaves _sf as _globals set it.
switch (BA.switchObjectToInt(mostCurrent._main._cursor1.GetString("SF"),"S","F")) {
case 0:
mostCurrent._checkboxsolid.setChecked(anywheresoftware.b4a.keywords.Common.True);
_sf = "S";
 break;
case 1:
mostCurrent._checkboxfine.setChecked(anywheresoftware.b4a.keywords.Common.True);
_sf = "F";
 break;
}
;
try { 
{
final int step = 1;
// The spinner is scanned from index 0 to its last item; an empty spinner gives a limit of -1 and
// the loop does not run. Every matching item is selected, so the last match wins and no match
// leaves the selection unchanged.
final int limit = (int) (mostCurrent._spinnerreactor.getSize()-1);
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
if ((mostCurrent._spinnerreactor.GetItem(i)).equals(mostCurrent._main._cursor1.GetString("REACTOR"))) { 
mostCurrent._spinnerreactor.setSelectedIndex(i);
 };
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("49240741",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
{
final int step = 1;
// Same scan as for the reactor, matching the stored BED value.
final int limit = (int) (mostCurrent._spinnerbed.getSize()-1);
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
if ((mostCurrent._spinnerbed.GetItem(i)).equals(mostCurrent._main._cursor1.GetString("BED"))) { 
mostCurrent._spinnerbed.setSelectedIndex(i);
 };
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("49240752",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
{
final int step = 1;
// Same scan, matching the stored BIN value against "1" to "22".
final int limit = (int) (mostCurrent._spinnerbin.getSize()-1);
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
if ((mostCurrent._spinnerbin.GetItem(i)).equals(mostCurrent._main._cursor1.GetString("BIN"))) { 
mostCurrent._spinnerbin.setSelectedIndex(i);
 };
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("49240763",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// An empty barcode field means no record was loaded, so nothing is saved.
if ((mostCurrent._b4xfloattextfield1._gettext()).equals("") || mostCurrent._b4xfloattextfield1._gettext()== null) { 
if (true) {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("No record found, please scan a valid barcode"),BA.ObjectToCharSequence("Not found"),processBA);
if (true) return "";
 };
 };
// Only the three EM catalyst types need reactor, bed and bin, checked in that order; e.g. EM-7525
// with a reactor chosen but no bed stops with the BED message.
if (_jenis_catalyst.equals("EM-7210") || _jenis_catalyst.equals("EM-7325") || _jenis_catalyst.equals("EM-7525")) { 
if ((_reactor).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have chosen "+_jenis_catalyst+" and REACTOR data must be selected"),BA.ObjectToCharSequence("Error on forms"),processBA);
if (true) return "";
 };
if ((_bed).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have chosen "+_jenis_catalyst+" and BED data must be selected"),BA.ObjectToCharSequence("Error on forms"),processBA);
if (true) return "";
 };
if ((_bin).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You have chosen "+_jenis_catalyst+" and BIN data must be selected"),BA.ObjectToCharSequence("Error on forms"),processBA);
if (true) return "";
 };
 };
// The format set here decides the text DateTime.Date returns, so DATE_ISSUE is stored as
// "yyyy-MM-dd HH:mm:ss" of the current time.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// Values are bound as parameters so that text typed into the form cannot break the statement.
mostCurrent._main._sql1.ExecNonQuery2("UPDATE `swatracker_mrcsb` SET `SF` =  ?,"+"`DATE_ISSUE` =  ?,"+"`UNIT_NO` =  ?,"+"`TYPE_CATALYST` =  ?,"+"`WEIGHT` =  ?,"+"`TAGCODE` =  ?,"+"`UPDATED` = ?,"+"`UPDATED_BY` = ?,"+"`CONTAINER_STORAGE` =  ?,"+"`REACTOR` =  ?,"+"`BED` =  ?,"+"`BIN` =  ?,"+"`REMARKS` =  ? WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_sf,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_unit_update,_jenis_catalyst,mostCurrent._b4xfloattextfield5._gettext(),mostCurrent._b4xfloattextfield6._gettext(),BA.NumberToString(1),mostCurrent._main._identity_name,mostCurrent._b4xfloattextfield7._gettext(),_reactor,_bed,_bin,mostCurrent._b4xfloattextfieldremarks._gettext(),BA.NumberToString(_dblval)}));
// The barcode in the message comes from the cursor read in activity_create, not from the edited
// form.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Successfully updated barcode: "+mostCurrent._main._cursor1.GetString("BARCODE")),BA.ObjectToCharSequence("Update Success"),processBA);
// The success message is asynchronous, so the activity finishes without waiting for the user to
// close it.
mostCurrent._activity.Finish();
return "";
}
public static String  _checkboxem7210_checkedchange(boolean _checked) throws Exception{
// Unchecking is ignored; only the box being checked updates the selection, and it unchecks the
// other four so one catalyst stays chosen.
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "EM-7210";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
// EM-7210 enables the spinners and resets them to the placeholder, so a new reactor, bed and bin
// must be picked before saving.
mostCurrent._spinnerreactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbed.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerreactor.setSelectedIndex((int) (0));
mostCurrent._spinnerbin.setSelectedIndex((int) (0));
mostCurrent._spinnerbed.setSelectedIndex((int) (0));
mostCurrent._reactor = "";
mostCurrent._bed = "";
mostCurrent._bin = "";
// Choosing an EM type also selects the MG3 unit.
mostCurrent._radiobuttonmg3.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _checkboxem7320_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "EM-7325";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
// Unlike EM-7210, this handler enables the spinners without resetting them, so earlier reactor,
// bed and bin choices are kept.
mostCurrent._spinnerreactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbed.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonmg3.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _checkboxem7525_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "EM-7525";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
// Same as EM-7325: spinners enabled, earlier selections kept, MG3 selected.
mostCurrent._spinnerreactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbed.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerbin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonmg3.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs on both check and uncheck, so the last box toggled decides _sf; unchecking Fine still sets
 * "F".
 */
public static String  _checkboxfine_checkedchange(boolean _checked) throws Exception{
_sf = "F";
return "";
}
public static String  _checkboxi82_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._jenis_catalyst = "I-82";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
// I-82 and R-264 disable the spinners and clear reactor, bed and bin, which is why _button1_click
// does not ask for them with these types.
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
public static String  _checkboxsolid_checkedchange(boolean _checked) throws Exception{
// Like the Fine handler, this sets "S" whatever the checked state is.
_sf = "S";
return "";
}
public static String  _globals() throws Exception{
// Fresh, empty wrappers replace those of any earlier instance before the layouts are loaded in
// activity_create.
mostCurrent._labelback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b4xfloattextfield1 = new b4xfloattextfield();
mostCurrent._b4xfloattextfield2 = new b4xfloattextfield();
mostCurrent._b4xfloattextfield3 = new b4xfloattextfield();
mostCurrent._b4xfloattextfield4 = new b4xfloattextfield();
mostCurrent._b4xfloattextfield5 = new b4xfloattextfield();
mostCurrent._b4xfloattextfield6 = new b4xfloattextfield();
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
mostCurrent._b4xfloattextfield7 = new b4xfloattextfield();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The record ID and all selections start empty until activity_create reads the row.
_dblval = (int) (0);
mostCurrent._reactor = "";
mostCurrent._bin = "";
mostCurrent._bed = "";
mostCurrent._spinnerreactor = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnerbed = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnerbin = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._b4xfloattextfieldremarks = new b4xfloattextfield();
mostCurrent._labelrefresh = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imageviewqrcode_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410289155","Button scanner clicked",0);
mostCurrent._zx.isportrait = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._zx.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
// 3*60*60 gives 10800 for the timeout.
mostCurrent._zx.timeoutDuration = (int) (3*60*60);
mostCurrent._zx.theViewFinderXfactor = 0.7;
mostCurrent._zx.theViewFinderYfactor = 0.5;
mostCurrent._zx.theFrameColor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
mostCurrent._zx.theLaserColor = anywheresoftware.b4a.keywords.Common.Colors.Red;
mostCurrent._zx.theMaskColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
mostCurrent._zx.theResultColor = anywheresoftware.b4a.keywords.Common.Colors.Green;
mostCurrent._zx.theResultPointColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._zx.theTopPromptMessage = "SWATRACKER SCANNER";
// Sizes and distances are percentages of the activity height, e.g. 2 on a 1000-pixel-high activity
// gives 20 pixels.
mostCurrent._zx.theTopPromptTextSize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._zx.topPromptColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._zx.topPromptDistanceFromTop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._zx.theBottomPromptMessage = "";
mostCurrent._zx.theBottomPromptTextSize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._zx.bottomPromptColor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
mostCurrent._zx.bottomPromptDistanceFromBottom = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._zx.theBitMap = (android.graphics.Bitmap)(mostCurrent._bm.getObject());
// Places the bitmap 5% of the width from the left and 5% of the height from the top, 20% of the
// width on each side.
mostCurrent._zx.theBitmapPosition(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.00),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// The "myzx" prefix routes the outcome to myzx_result, myzx_timedout or myzx_usercancelled below.
mostCurrent._zx.BeginScan(mostCurrent.activityBA,"myzx");
return "";
}
public static String  _labelback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static void  _labelrefresh_longclick() throws Exception{
// The resumable sub is built with a null parent; everything it reads through parent is static, so
// Java resolves those accesses without dereferencing the reference.
ResumableSub_LabelRefresh_LongClick rsub = new ResumableSub_LabelRefresh_LongClick(null);
rsub.resume(processBA, null);
}
// Asks for confirmation and, on "Yes", clears the stored fields of the current record.
public static class ResumableSub_LabelRefresh_LongClick extends BA.ResumableSub {
public ResumableSub_LabelRefresh_LongClick(com.dorvinex.swatracker.mrcsb.update_forms parent) {
this.parent = parent;
}
/**
 * parent gives access to the module state; _msgi holds the dialog for WaitFor and _result the
 * button the user pressed.
 */
com.dorvinex.swatracker.mrcsb.update_forms parent;
Object _msgi = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each case is one step; state 5 is where execution continues after the dialog result
        // arrives, and -1 ends the sub.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Yes gives the positive response; Cancel and No both end without changes, and the dialog cannot
// be cancelled from outside.
_msgi = anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Delete Data for index: "+BA.NumberToString(parent._dblval)+"?"),BA.ObjectToCharSequence("Data ID:"+BA.NumberToString(parent._dblval)),"Yes","Cancel","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
// Registers this sub to be resumed by the dialog's msgbox_result; returning here suspends it until
// then.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _msgi);
this.state = 5;
return;
case 5:
this.state = 1;
// The first element of the resumed result is the dialog response code.
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive answer goes to state 3; any other answer skips straight to the end in state 4.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// Every stored field of the row becomes an empty string and UPDATED becomes 0; the ID stays, so
// the row remains and can be filled again later.
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE `swatracker_mrcsb` SET `SF` =  '"+""+"',"+"`DATE_ISSUE` =  '"+""+"',"+"`UNIT_NO` =  '"+""+"',"+"`TYPE_CATALYST` =  '"+""+"',"+"`WEIGHT` =  '"+""+"',"+"`TAGCODE` =  '"+""+"',"+"`UPDATED` = 0,"+"`UPDATED_BY` = '"+""+"',"+"`CONTAINER_STORAGE` =  '"+""+"',"+"`REACTOR` =  '"+""+"',"+"`BED` =  '"+""+"',"+"`BIN` =  '"+""+"',"+"`REMARKS` =  '"+""+"' WHERE ID = '"+BA.NumberToString(parent._dblval)+"' ");
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Successfully updated barcode: "+BA.NumberToString(parent._dblval)),BA.ObjectToCharSequence("Update Success"),parent.processBA);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _myzx_result(String _formatname,String _contents,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
// The scanned text goes into field 6, the tag code, which _button1_click stores in TAGCODE.
mostCurrent._b4xfloattextfield6._settext(_contents);
return "";
}
public static String  _myzx_timedout(boolean _timedout) throws Exception{
// A timeout and a cancel are only logged; the form is left as it was.
anywheresoftware.b4a.keywords.Common.LogImpl("410420225","timedOut "+BA.ObjectToString(_timedout),0);
return "";
}
public static String  _myzx_usercancelled(boolean _usercancelled) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410485761","userCancelled "+BA.ObjectToString(_usercancelled),0);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _radiobuttoncru2_checkedchange(boolean _checked) throws Exception{
// Picking a unit also picks its catalyst: CRU-2 checks R-264 and unchecks the rest.
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._unit_update = "CRU-2";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _radiobuttonisom_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._unit_update = "ISOM";
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
// ISOM checks I-82 and unchecks the other catalyst boxes.
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _radiobuttonmg3_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) return "";
mostCurrent._unit_update = "MG3";
// MG3 unchecks all five catalyst boxes, leaving the catalyst to be chosen by hand.
mostCurrent._checkboxr264.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxi82.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7210.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7525.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkboxem7320.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spinnerbed_itemclick(int _position,Object _value) throws Exception{
// Position 0 is the "SELECT BED" placeholder, so it stores an empty string, which _button1_click
// treats as no bed chosen.
if (_position==0) { 
mostCurrent._bed = "";
 }else {
mostCurrent._bed = BA.ObjectToString(_value);
 };
return "";
}
public static String  _spinnerbin_itemclick(int _position,Object _value) throws Exception{
// Same mapping for bins: the placeholder gives an empty string, any other item its text.
if (_position==0) { 
mostCurrent._bin = "";
 }else {
mostCurrent._bin = BA.ObjectToString(_value);
 };
return "";
}
public static String  _spinnerreactor_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410551297","shc",0);
// The placeholder at position 0 clears the reactor; any other item stores its text, e.g. "R1902".
if (_position==0) { 
mostCurrent._reactor = "";
 }else {
mostCurrent._reactor = BA.ObjectToString(_value);
 };
return "";
}
/**
 * The body is empty; the dialog's response reaches the waiting resumable sub through its resume
 * arguments.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _unload_spinner() throws Exception{
// Leaves each spinner with only its placeholder at index 0.
mostCurrent._spinnerreactor.Clear();
mostCurrent._spinnerreactor.Add("SELECT REACTOR");
mostCurrent._spinnerbed.Clear();
mostCurrent._spinnerbed.Add("SELECT BED");
mostCurrent._spinnerbin.Clear();
mostCurrent._spinnerbin.Add("SELECT BIN");
return "";
}
}
