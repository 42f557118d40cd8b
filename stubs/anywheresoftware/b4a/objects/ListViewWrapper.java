// Stand-in for the B4A runtime library: a list of single lines; a click on a line raises
// (event name)_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private ArrayAdapter<String> lines;

	@Override
	public void innerInitialize(BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		lines = new ArrayAdapter<String>(object.getContext(), android.R.layout.simple_list_item_1);
		object.setAdapter(lines);
		// Only _itemclick is raised; the B4A ListView also raises _itemlongclick.
		object.setOnItemClickListener((parent, view, position, id) -> this.ba.raiseEvent(object, this.eventName + "_itemclick", position, lines.getItem(position)));
	}

	public void AddSingleLine(String text) {
		lines.add(text);
	}
}
