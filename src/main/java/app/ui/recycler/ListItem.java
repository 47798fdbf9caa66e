package app.ui.recycler;

// marker for the rows that a BaseItemAdapter shows: each row class maps to its own layout
public interface ListItem {
}
