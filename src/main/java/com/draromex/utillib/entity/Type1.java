/*
 * Plain holder with one public field per key of a video object in the server's JSON; the adapter
 * shows its title.
 */
package com.draromex.utillib.entity;

/**
 * A video of a list, as the video server sends it.
 */
public class Type1 {
    public String id;
    public String title;
    public String type;
    public String cover;
    public String description;
    public String author;
    public String view;
}
