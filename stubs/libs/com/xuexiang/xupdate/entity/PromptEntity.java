// Stand-in for XUpdate (com.xuexiang.xupdate, not served here): the prompt's look; the app's prompter draws its own.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
