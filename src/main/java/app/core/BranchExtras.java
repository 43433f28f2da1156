package app.core;

public class BranchExtras {
}
