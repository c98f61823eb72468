// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.fluid;

public class Fluid {
    private final IFluidState state;

    Fluid(boolean empty) {
        this.state = () -> empty;
    }

    public IFluidState func_207188_f() {
        return state;
    }
}
